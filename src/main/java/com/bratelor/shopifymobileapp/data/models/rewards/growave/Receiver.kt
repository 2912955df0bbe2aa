/*
 * Gson fills these four nullable strings from snake_case JSON keys such as discount_id, and any
 * absent key stays null.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class Receiver(
    @SerializedName("rewarding_type")
    val rewardingType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("discount_id")
    val discountId: String? = null
)
