/*
 * Gson model holding a nullable name and handle read from the matching JSON keys.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import com.google.gson.annotations.SerializedName

data class Value(@SerializedName("name")
                  var name: String? = null,
                  @SerializedName("handle")
                  var handle: String? = null)
