/*
 * One blog article as read from JSON by Gson, with its identifiers, image, dates, description and
 * link kept as raw strings.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and both dates stay unparsed strings taken from separate keys.
 */
data class AppArticleItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("handle")
    val handle: String? = null,

    @SerializedName("original_format_post_date")
    val originalPostDate: String? = null,

    @SerializedName("published_at")
    val publishedDate: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("url")
    val url: String? = null

)
