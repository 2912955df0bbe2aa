/*
 * A blog with its identifiers and the articles it contains, parsed by Gson.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * articles is null, not an empty list, when the key is missing.
 */
data class AppBlog(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("handle")
    val handle: String? = null,

    @SerializedName("articles")
    val articles: ArrayList<AppArticleItem>? = null

)
