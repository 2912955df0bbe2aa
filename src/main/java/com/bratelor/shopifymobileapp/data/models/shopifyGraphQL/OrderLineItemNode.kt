/*
 * Gson model of one order line: title, nullable quantity, and discounted total price typed as
 * AddCouponPrice.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderLineItemNode(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("discountedTotalPrice")
    val discountedTotalPrice: AddCouponPrice? = null
) : Serializable
