/*
 * Gson model holding a page's HTML body from body_html.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("body_html")
    val bodyHtml: String? = null
)
