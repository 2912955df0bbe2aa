/*
 * Gson edge wrapping one ShopifyVariantNode, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyVariantEdge(
    @SerializedName("node")
    val node: ShopifyVariantNode? = null
) : Serializable
