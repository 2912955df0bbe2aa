/*
 * Checkout request that combines an email, a CreditYardsCart and expected_balance, which is sent
 * as a string rather than a number.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCheckoutBody(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("cart")
    val cart: CreditYardsCart? = null,

    @SerializedName("expected_balance")
    val expectedBalance: String? = null
)
