/*
 * Gson model of a facet with a name, id, type, expanded flag and a list of Counts entries.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class Facet(@SerializedName("name")
                  var name: String? = null,
                  @SerializedName("counts")
                  var counts: ArrayList<Counts> = arrayListOf(),
                  @SerializedName("id")
                  var id: String? = null,
                  @SerializedName("type")
                  var type: String? = null,
                  @SerializedName("expanded")
                  var expanded: Boolean? = null)
