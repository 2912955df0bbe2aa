/*
 * Gson model of a checkout's order: id, plus total, shipping and tax amounts, each typed as
 * AddCouponPrice.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class CheckoutOrder(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("totalPrice")
    val totalPrice: AddCouponPrice? = null,

    @SerializedName("totalShippingPrice")
    val totalShippingPrice: AddCouponPrice? = null,

    @SerializedName("totalTax")
    val totalTax: AddCouponPrice? = null
)
