/*
 * Gson list of product media edges, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyMedia(
    @SerializedName("edges")
    val edges: ArrayList<ShopifyMediaEdge>? = null
) : Serializable
