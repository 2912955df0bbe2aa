/*
 * Serializable Gson model of one bucket in a searchanise Facet, with a count, range bounds and
 * labels read from JSON, plus three fields of its own.
 */
package com.bratelor.shopifymobileapp.data.models.search.searchanise

import java.io.Serializable

import com.google.gson.annotations.SerializedName

open class Bucket : Serializable {
    @SerializedName("count")
    var count: Long = 0

    @SerializedName("from")
    var from: String? = null

    @SerializedName("left")
    var left: String? = null

    @SerializedName("right")
    var right: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("value")
    var value: String = ""

    /**
     * No SerializedName here, so any JSON match goes by field name; until set, both bounds hold -1
     * and selected is false.
     */
    var minValue: Float = -1f
    var maxValue: Float = -1f
    var selected: Boolean = false
}
