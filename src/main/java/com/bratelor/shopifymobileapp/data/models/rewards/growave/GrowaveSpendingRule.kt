package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class GrowaveSpendingRule(
    @b_2("reward_amount_max")
    val rewardAmountMax: String? = null,
    @b_2("reward_amount")
    val rewardAmount: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("rule_id")
    val ruleId: String? = null,
    @b_2("price")
    val price: String? = null,
    @b_2("status")
    val status: Boolean? = null
)
