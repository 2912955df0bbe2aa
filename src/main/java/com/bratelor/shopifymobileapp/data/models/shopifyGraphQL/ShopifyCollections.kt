/*
 * Gson model holding a list of collection edges.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * edges stays null, not an empty list, when the JSON has no "edges" key.
 */
data class ShopifyCollections(@SerializedName("edges") var edges: ArrayList<ShopifyCollectionEdge>? = null) : Serializable
