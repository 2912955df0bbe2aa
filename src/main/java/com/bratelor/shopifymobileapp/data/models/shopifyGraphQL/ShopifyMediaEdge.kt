/*
 * Gson edge wrapping one ShopifyMediaNode, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyMediaEdge(
    @SerializedName("node")
    val node: ShopifyMediaNode? = null
) : Serializable
