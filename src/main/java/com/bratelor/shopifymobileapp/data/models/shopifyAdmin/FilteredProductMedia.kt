/*
 * Gson model that holds one media string per entry.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class FilteredProductMedia(
    @SerializedName("media")
    val media: String? = null
)
