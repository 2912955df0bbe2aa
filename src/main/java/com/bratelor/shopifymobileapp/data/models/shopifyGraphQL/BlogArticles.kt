/*
 * Gson page of blog articles; edges may be null, and PageInfo tells whether more pages follow.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class BlogArticles(
    @SerializedName("edges")
    val edges: ArrayList<ArticleEdge?>? = null,

    @SerializedName("pageInfo")
    val pageInfo: PageInfo? = null
)
