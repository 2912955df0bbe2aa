/*
 * One store theme as parsed by Gson: its id and its role string.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class StoreTheme(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("role")
    var role: String? = null)
