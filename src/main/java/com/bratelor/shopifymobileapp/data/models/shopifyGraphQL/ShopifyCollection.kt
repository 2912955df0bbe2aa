/*
 * Gson model of a collection's products and one metafield.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent from the JSON.
 */
data class ShopifyCollection(
    @SerializedName("products") var products: ShopifyProducts? = null,
    @SerializedName("metafield") var metafield: GraphQLMetafield? = null,
)
