/*
 * Gson request body for a cloud search call, holding query text, filters, paging offset, sort,
 * language and a facet flag under the JSON keys given by each SerializedName.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import java.util.ArrayList
import java.util.HashMap

import com.google.gson.annotations.SerializedName

class CloudSearchRequestBody {
    /**
     * Each filter key maps to a list of strings; the map itself is null until set.
     */
    @SerializedName("filters")
    var filters: HashMap<String, ArrayList<String>>? = null
    @SerializedName("idsOnly")
    var idsOnly: Boolean = false
    @SerializedName("limits")
    var limits: CloudSearchLimit? = null
    @SerializedName("offset")
    var offset: Int = 0
    @SerializedName("q")
    var query: String = ""
    @SerializedName("sort")
    var sort: String = ""
    /**
     * Language starts as "en" and facet as true, while query and sort start empty.
     */
    @SerializedName("lang")
    var language: String = "en"
    @SerializedName("facet")
    var facet: Boolean = true
}
