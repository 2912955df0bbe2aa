/*
 * One activity entry: a creation time kept as an unparsed string, a Long point amount and a type
 * string.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowUserActivity(
    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("points")
    val points: Long? = null,

    @SerializedName("type")
    val type: String? = null
)
