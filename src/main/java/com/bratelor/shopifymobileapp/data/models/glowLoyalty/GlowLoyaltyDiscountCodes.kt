/*
 * Wraps discount codes under data. The list itself and each of its elements may be null.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowLoyaltyDiscountCodes(
    @SerializedName("data")
    val data: ArrayList<GlowLoyaltyDiscountCode?>? = null
)
