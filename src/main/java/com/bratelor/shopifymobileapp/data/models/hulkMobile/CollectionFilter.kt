/*
 * Holds one filter definition read by Gson, with display fields, usage counters and a list of
 * CollectionLink entries.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

data class CollectionFilter(
    @SerializedName("filter_value") var filterValue: String = "",
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("is_enable") var isEnable: Boolean? = null,
    @SerializedName("limit") var limit: Long? = null,
    @SerializedName("link") var link: ArrayList<CollectionLink>? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("used") var used: Long? = null
)
