/*
 * Gson model of one blog article: id, title, HTML content, publishedAt as a string, store URL and
 * image, all Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyGraphQL

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleNode(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("contentHtml")
    val contentHtml: String? = null,

    @SerializedName("publishedAt")
    val publishedAt: String? = null,

    @SerializedName("onlineStoreUrl")
    val onlineStoreUrl: String? = null,

    @SerializedName("image")
    val image: ArticleImage? = null
) : Serializable
