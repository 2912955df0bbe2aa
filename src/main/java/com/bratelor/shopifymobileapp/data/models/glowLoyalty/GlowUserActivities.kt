/*
 * Wraps the activity list under data. The list may be null, while its element type is declared
 * non-null.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowUserActivities(
    @SerializedName("data")
    val data: ArrayList<GlowUserActivity>? = null
)
