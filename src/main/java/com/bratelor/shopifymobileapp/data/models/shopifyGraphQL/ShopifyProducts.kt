/*
 * Gson page of product edges with PageInfo, Serializable; hasNextPage in PageInfo says whether
 * another page can be fetched.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyProducts(
    @SerializedName("edges")
    val edges: ArrayList<ShopifyProductEdge>? = null,

    @SerializedName("pageInfo")
    val pageInfo: PageInfo? = null
) : Serializable
