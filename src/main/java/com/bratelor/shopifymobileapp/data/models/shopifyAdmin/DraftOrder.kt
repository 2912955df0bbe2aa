/*
 * Gson model of a draft order's status: order id, status, total price, total_tax mapped to tax,
 * and a nested shipping line; DraftOrderStatusResponse wraps it.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class DraftOrder(
    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("total_price")
    val totalPrice: String? = null,

    @SerializedName("total_tax")
    val tax: String? = null,

    @SerializedName("shipping_line")
    val shippingLine: ShippingLine? = null
)
