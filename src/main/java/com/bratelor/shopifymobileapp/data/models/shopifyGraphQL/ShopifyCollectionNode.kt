/*
 * Gson model identifying a collection by its id and handle.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyCollectionNode(
    @SerializedName("id") var id: String? = null,
    @SerializedName("handle") var handle: String? = null
) : Serializable {
    /**
     * The hand-written toString gives the same format as the data class default,
     * "ShopifyCollectionNode(id=..., handle=...)".
     */
    override fun toString(): String = "ShopifyCollectionNode(id=$id, handle=$handle)"
}
