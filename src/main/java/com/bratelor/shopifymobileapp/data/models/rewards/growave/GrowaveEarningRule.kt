/*
 * Earning rule read from JSON with an id, a type, title and description text, Long points, a
 * rewarding type and an image URL.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

/**
 * additional_info is typed Any, so default Gson reads it as maps, lists, strings, doubles or
 * booleans rather than as EarningRuleAdditionalInfo; a numeric y_spent arrives as a Double.
 */
data class GrowaveEarningRule(
    @SerializedName("rule_id")
    val ruleId: String? = null,

    @SerializedName("rule_type")
    val ruleType: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("points")
    val points: Long? = null,

    @SerializedName("rewarding_type")
    val rewardingType: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("additional_info")
    val additionalInfo: Any? = null
)
