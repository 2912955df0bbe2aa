/*
 * A named discount code, mapped from the name and code keys; both are nullable.
 */
package com.bratelor.shopifymobileapp.data.models.glowLoyalty

import com.google.gson.annotations.SerializedName

data class GlowLoyaltyDiscountCode(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("code")
    val code: String? = null
)
