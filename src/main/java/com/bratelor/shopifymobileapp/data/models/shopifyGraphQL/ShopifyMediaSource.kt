/*
 * Gson model holding a single media source URL, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopifyMediaSource(
    @SerializedName("url")
    val url: String? = null
) : Serializable
