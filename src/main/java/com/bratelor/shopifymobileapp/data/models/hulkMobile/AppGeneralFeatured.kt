/*
 * Holds two general feature switches read from JSON keys; both start as false.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

data class AppGeneralFeatured(
    @SerializedName("filtering")
    var filtering: Boolean = false,
    @SerializedName("multiLevelCategories")
    var multiLevelCategories: Boolean = false
)
