/*
 * Gson model holding the order attached to a checkout, if any.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckCheckoutNode(
    @SerializedName("order")
    val order: CheckoutOrder? = null
)
