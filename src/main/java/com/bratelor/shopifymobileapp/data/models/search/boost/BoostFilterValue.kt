/*
 * Holds one selectable value of a filter, read by Gson from snake_case JSON keys, plus minValue,
 * maxValue and selected, which have no @SerializedName.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class BoostFilterValue : Serializable {
    @SerializedName("body_html")
    var bodyHtml: Any? = null

    @SerializedName("doc_count")
    var docCount: Long? = null

    @SerializedName("handle")
    var handle: String? = null

    @SerializedName("image")
    var image: Any? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("sort_order")
    var sortOrder: Any? = null

    @SerializedName("tags")
    var tags: Any? = null

    @SerializedName("key")
    var key: String = ""

    /**
     * Stays -1 when the JSON omits the key, and minValue and maxValue start at the same -1.
     */
    @SerializedName("max")
    var max: Float? = -1F

    @SerializedName("min")
    var min: Float? = -1F

    var minValue: Float? = -1F
    var maxValue: Float? = -1F

    var selected: Boolean = false
}
