/*
 * Holds one search filter option that Gson fills from the JSON keys named in each @SerializedName.
 * Flags and strings default to null, so a key missing from the JSON stays null rather than
 * becoming false or empty. Only filterOptionId and data start non-null. The raw values field keeps
 * the JSON as it came, while data is a separate typed list of BoostFilterValue with no annotation.
 */
package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

class BoostFilterOption : Serializable {
    @SerializedName("activeCollectionAll")
    var activeCollectionAll: Boolean? = null

    @SerializedName("displayAllValuesInUppercaseForm")
    var displayAllValuesInUppercaseForm: Boolean? = null

    @SerializedName("displayType")
    var displayType: String? = null

    @SerializedName("filterType")
    var filterType: String? = null

    @SerializedName("isCollapseMobile")
    var isCollapseMobile: Boolean? = null

    @SerializedName("isCollapsePC")
    var isCollapsePC: Boolean? = null

    @SerializedName("keepValuesStatic")
    var keepValuesStatic: Boolean? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("position")
    var position: String? = null

    @SerializedName("selectType")
    var selectType: String? = null

    @SerializedName("showMoreType")
    var showMoreType: String? = null

    @SerializedName("showSearchBoxFilterMobile")
    var showSearchBoxFilterMobile: Boolean? = null

    @SerializedName("showSearchBoxFilterPC")
    var showSearchBoxFilterPC: Boolean? = null

    @SerializedName("sortManualValues")
    var sortManualValues: Boolean? = null

    @SerializedName("sortType")
    var sortType: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Typed as Any, so Gson keeps whatever JSON shape arrives, such as a map, list, string or
     * number, and callers must check and cast it.
     */
    @SerializedName("tooltip")
    var tooltip: Any? = null

    @SerializedName("valueType")
    var valueType: String? = null

    @SerializedName("values")
    var values: Any? = null

    /**
     * Stays an empty string when the key is absent, because the initializer runs in the no-arg
     * constructor before Gson sets fields.
     */
    @SerializedName("filterOptionId")
    var filterOptionId: String = ""

    var data: ArrayList<BoostFilterValue> = ArrayList()
}
