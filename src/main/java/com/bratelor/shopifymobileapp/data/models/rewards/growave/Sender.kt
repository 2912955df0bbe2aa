/*
 * Gson fills these nullable strings from snake_case JSON keys; points stays a string, so parse it
 * before counting.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("rewarding_type")
    val rewardingType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("points")
    val points: String? = null
)
