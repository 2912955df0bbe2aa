/*
 * Carries a nullable approved flag, where null means the key was missing rather than false.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.yotpo

import com.google.gson.annotations.SerializedName

data class YotPoRedeemPointsResponse(
    @SerializedName("approved")
    val approved: Boolean? = null
)
