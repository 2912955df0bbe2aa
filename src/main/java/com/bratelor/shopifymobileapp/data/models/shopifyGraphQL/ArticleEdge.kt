/*
 * Gson edge pairing an ArticleNode with its paging cursor.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName

data class ArticleEdge(
    @SerializedName("cursor")
    val cursor: String? = null,

    @SerializedName("node")
    val node: ArticleNode? = null
)
