/*
 * Entry of Facet.counts pairing a value of any JSON type with a nullable integer count.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import com.google.gson.annotations.SerializedName

data class Counts(@SerializedName("value")
                  var value: Any? = null,
                  @SerializedName("count")
                  var count: Int? = null)
