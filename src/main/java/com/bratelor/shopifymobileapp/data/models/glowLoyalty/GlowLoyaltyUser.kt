/*
 * A user's string id and whole-number point balance, read from the id and point_balance keys.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowLoyaltyUser(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("point_balance")
    val pointBalance: Long? = null
)
