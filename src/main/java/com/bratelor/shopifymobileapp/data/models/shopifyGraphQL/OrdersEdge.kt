/*
 * Gson edge pairing an OrdersNode with its paging cursor, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrdersEdge(
    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("node")
    val node: OrdersNode? = null
) : Serializable
