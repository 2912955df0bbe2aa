/*
 * Gson reads only the comment key, and other keys in the object are ignored.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class RewardingParams(
    @SerializedName("comment")
    val comment: String? = null
)
