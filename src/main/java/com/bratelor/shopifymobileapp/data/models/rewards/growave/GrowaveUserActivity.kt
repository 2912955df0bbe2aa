package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class GrowaveUserActivity(
    @b_2("creation_time")
    val creationTime: Long? = null,
    @b_2("rewarding_params")
    val rewardingParams: Any? = null,
    @b_2("spending_rule")
    val spendingRule: Any? = null,
    @b_2("discount_code")
    val discountCode: Any? = null,
    @b_2("earning_rule")
    val earningRule: Any? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("earned")
    val earned: Long? = null,
    @b_2("user_id")
    val userId: String? = null,
    @b_2("spend")
    val spend: Long? = null,
    @b_2("id")
    val id: String? = null,
    @b_2("rewarding_type")
    val rewardingType: String? = null
)
