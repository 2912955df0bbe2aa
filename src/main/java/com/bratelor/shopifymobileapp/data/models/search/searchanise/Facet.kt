/*
 * Serializable Gson model of a searchanise facet, with attribute, title, a mobile-visibility
 * string, a type that starts as "select", and its list of Bucket entries, which starts empty.
 */
package com.bratelor.shopifymobileapp.data.models.search.searchanise

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class Facet : Serializable {
    @SerializedName("attribute")
    var attribute: String? = null

    @SerializedName("show_on_mobile")
    var showOnMobile: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String = "select"

    @SerializedName("buckets")
    var buckets: ArrayList<Bucket> = arrayListOf()
}
