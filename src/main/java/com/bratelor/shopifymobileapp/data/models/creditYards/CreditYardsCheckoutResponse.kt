/*
 * Checkout reply with a checkout URL, a message and an order id. Each is null when the reply omits
 * its key.
 */
package com.bratelor.shopifymobileapp.data.models.creditYards

import com.google.gson.annotations.SerializedName

data class CreditYardsCheckoutResponse(
    @SerializedName("checkout_url")
    val checkoutUrl: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("order_id")
    val orderId: String? = null
)
