/*
 * Gson list of order line edges, Serializable so it can go along with OrdersNode.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderLineItems(
    @SerializedName("edges")
    val edges: ArrayList<OrderLineItemEdge>? = null
) : Serializable
