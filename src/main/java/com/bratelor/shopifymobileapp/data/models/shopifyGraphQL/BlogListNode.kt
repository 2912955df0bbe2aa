/*
 * Gson model that holds a blog node's paged articles.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class BlogListNode(
    @SerializedName("articles")
    val articles: BlogArticles? = null
)
