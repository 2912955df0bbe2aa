/*
 * Gson result of checkout creation: checkout id and web URL, plus errors under checkoutUserErrors.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckoutCreate(
    @SerializedName("checkout")
    val checkout: CheckoutInfo? = null,

    @SerializedName("checkoutUserErrors")
    val checkoutUserErrors: ArrayList<UserError>? = null
)
