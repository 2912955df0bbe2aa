/*
 * Gson model holding a store domain URL.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class StoreDomain(
    @SerializedName("url")
    val url: String? = null
)
