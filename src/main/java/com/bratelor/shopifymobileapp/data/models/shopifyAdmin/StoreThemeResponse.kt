/*
 * Parses a themes reply; the JSON themes array fills response, null when absent.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class StoreThemeResponse(
    @field:SerializedName("themes")
    var response: ArrayList<StoreTheme>? = null)
