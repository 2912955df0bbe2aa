/*
 * List of redeemable items under data. Both the list and its entries are nullable.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowLoyaltyRedeemList(
    @SerializedName("data")
    val data: ArrayList<GlowLoyaltyRedeemItem?>? = null
)
