/*
 * Gson wrapper that reads the nested article object under the key article.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class ArticleModel(
    @SerializedName("article")
    val article: Article? = null
)
