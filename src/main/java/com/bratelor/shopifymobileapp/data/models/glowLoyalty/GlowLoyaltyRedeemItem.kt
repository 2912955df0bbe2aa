/*
 * One redeemable item: a string id, a name and a whole-number point cost held as a Long, each
 * nullable.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowLoyaltyRedeemItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("points")
    val points: Long? = null
)
