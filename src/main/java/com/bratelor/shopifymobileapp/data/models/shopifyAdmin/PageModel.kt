/*
 * Gson wrapper that reads the nested Page under the key page.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.google.gson.annotations.SerializedName

data class PageModel(
    @SerializedName("page")
    val page: Page? = null
)
