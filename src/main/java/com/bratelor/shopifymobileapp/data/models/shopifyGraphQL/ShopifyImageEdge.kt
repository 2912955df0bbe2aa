/*
 * Gson edge wrapping one ShopifyImageNode, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyImageEdge(
    @SerializedName("node")
    val node: ShopifyImageNode? = null
) : Serializable
