/*
 * Gson edge wrapping one OrderLineItemNode, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderLineItemEdge(
    @SerializedName("node")
    val node: OrderLineItemNode? = null
) : Serializable
