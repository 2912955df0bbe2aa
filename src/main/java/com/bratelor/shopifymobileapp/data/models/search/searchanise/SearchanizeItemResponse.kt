/*
 * Serializable Gson model of a searchanise response, holding result items, categories, pages,
 * suggestions and facets together with Long counters and start indexes for paging.
 */
package com.bratelor.shopifymobileapp.data.models.search.searchanise

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class SearchanizeItemResponse : Serializable {
    /**
     * Categories, items and pages stay null when absent, while suggestions and facets start as
     * empty lists, so only the first three need null checks.
     */
    @SerializedName("categories")
    var categories: ArrayList<SearchCategory>? = null

    @SerializedName("categoryStartIndex")
    var categoryStartIndex: Long = 0

    @SerializedName("currentItemCount")
    var currentItemCount: Long = 0

    @SerializedName("items")
    var items: ArrayList<SearchaniseProduct>? = null

    @SerializedName("itemsPerPage")
    var itemsPerPage: Long = 0

    @SerializedName("pageStartIndex")
    var pageStartIndex: Long = 0

    @SerializedName("pages")
    var pages: List<SearchPage>? = null

    @SerializedName("startIndex")
    var startIndex: Long = 0

    @SerializedName("totalCategories")
    var totalCategories: Long = 0

    @SerializedName("totalItems")
    var totalItems: Long = 0

    @SerializedName("totalPages")
    var totalPages: Long = 0

    @SerializedName("suggestions")
    var suggestions: ArrayList<String> = arrayListOf()

    @SerializedName("facets")
    var facets: ArrayList<Facet> = arrayListOf()
}
