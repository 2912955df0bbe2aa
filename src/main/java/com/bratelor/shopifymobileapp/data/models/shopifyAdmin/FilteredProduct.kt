/*
 * Gson model of one product from an Admin reply: id, title and vendor strings, a list of media
 * entries that each hold one string, and variants typed as RecommendedProductVariant.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class FilteredProduct(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("vendor")
    val vendor: String? = null,

    @SerializedName("media")
    val media: ArrayList<FilteredProductMedia>? = null,

    @SerializedName("variants")
    val variants: ArrayList<RecommendedProductVariant>? = null
)
