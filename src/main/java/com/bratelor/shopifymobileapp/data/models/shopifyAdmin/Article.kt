/*
 * Gson model holding an article's HTML body from body_html.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("body_html")
    val bodyHtml: String? = null
)
