/*
 * Gson wrapper around the "collection" key of parsed JSON.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class ShopifyCollectionMain(
    @SerializedName("collection") var collection: ShopifyCollection? = null
)
