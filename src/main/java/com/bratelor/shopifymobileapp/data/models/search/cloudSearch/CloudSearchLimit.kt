/*
 * Gson model with one nullable item count under the key items.
 */
package com.bratelor.shopifymobileapp.data.models.search.cloudSearch

import com.google.gson.annotations.SerializedName

data class CloudSearchLimit(
    @SerializedName("items")
    val items: Int? = null
)
