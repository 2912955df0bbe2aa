/*
 * Gson model of a cloud search reply: hits that may be null, facets, and a total count.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import com.google.gson.annotations.SerializedName

data class CloudSearchResponse(
    @SerializedName("items")
    val items: ArrayList<CloudSearchProduct?>? = null,

    @SerializedName("facets")
    val facets: ArrayList<Facet>? = null,

    @SerializedName("total")
    val total: Int? = null
)
