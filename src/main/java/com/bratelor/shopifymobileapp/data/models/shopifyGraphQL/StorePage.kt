/*
 * Gson model of a store page: id, title and online store URL.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class StorePage(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("onlineStoreUrl")
    val onlineStoreUrl: String? = null
)
