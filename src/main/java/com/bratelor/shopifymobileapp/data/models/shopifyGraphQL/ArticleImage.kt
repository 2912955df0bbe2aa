/*
 * Gson model holding an article image URL, Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleImage(
    @SerializedName("url")
    val url: String? = null
) : Serializable
