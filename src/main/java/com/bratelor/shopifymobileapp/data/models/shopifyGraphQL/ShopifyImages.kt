/*
 * Gson list of product image edges, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyImages(
    @SerializedName("edges")
    val edges: ArrayList<ShopifyImageEdge>? = null
) : Serializable
