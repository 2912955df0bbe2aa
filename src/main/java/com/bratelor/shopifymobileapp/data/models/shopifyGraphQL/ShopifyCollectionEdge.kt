/*
 * Gson model of one paginated collection edge, which pairs a cursor with its node.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an edge also serializes its node, which works because
 * ShopifyCollectionNode is itself Serializable.
 */
data class ShopifyCollectionEdge(
    @SerializedName("cursor") var cursor: String? = null,
    @SerializedName("node") var node: ShopifyCollectionNode? = null
) : Serializable
