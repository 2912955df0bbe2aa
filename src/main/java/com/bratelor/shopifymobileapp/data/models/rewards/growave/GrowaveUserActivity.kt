/*
 * Gson reads one user reward activity entry into these properties, with times and point counts
 * bound as Long and missing keys left null.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

/**
 * The four Any? properties hold whatever Gson builds for untyped JSON, such as a map, string or
 * number, so check the type before use.
 */
data class GrowaveUserActivity(
    @SerializedName("creation_time")
    val creationTime: Long? = null,
    @SerializedName("rewarding_params")
    val rewardingParams: Any? = null,
    @SerializedName("spending_rule")
    val spendingRule: Any? = null,
    @SerializedName("discount_code")
    val discountCode: Any? = null,
    @SerializedName("earning_rule")
    val earningRule: Any? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("earned")
    val earned: Long? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("spend")
    val spend: Long? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("rewarding_type")
    val rewardingType: String? = null
)
