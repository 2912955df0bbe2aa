/*
 * Gson model of one customer order from a GraphQL orders page, Serializable along with its nested
 * line item types.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * orderNumber is a Long, processedAt and both status fields stay strings, totalPrice reuses
 * AddCouponPrice, and lineItems holds edges of OrderLineItemNode.
 */
data class OrdersNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("orderNumber")
    val orderNumber: Long? = null,

    @SerializedName("processedAt")
    val processedAt: String? = null,

    @SerializedName("financialStatus")
    val financialStatus: String? = null,

    @SerializedName("fulfillmentStatus")
    val fulfillmentStatus: String? = null,

    @SerializedName("totalPrice")
    val totalPrice: AddCouponPrice? = null,

    @SerializedName("lineItems")
    val lineItems: OrderLineItems? = null
) : Serializable
