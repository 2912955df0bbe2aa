/*
 * Gson maps each snake_case JSON key of one spending rule onto a nullable property, and any absent
 * key stays null.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

/**
 * Amounts and price arrive as strings, so parse them before arithmetic; status is a Boolean here.
 */
data class GrowaveSpendingRule(
    @SerializedName("reward_amount_max")
    val rewardAmountMax: String? = null,
    @SerializedName("reward_amount")
    val rewardAmount: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("rule_id")
    val ruleId: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
