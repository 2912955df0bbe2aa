/*
 * Gson list of variant edges, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyVariants(
    @SerializedName("edges")
    val edges: ArrayList<ShopifyVariantEdge>? = null
) : Serializable
