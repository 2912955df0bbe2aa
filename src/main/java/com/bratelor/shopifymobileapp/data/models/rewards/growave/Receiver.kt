package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class Receiver(
    @b_2("rewarding_type")
    val rewardingType: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("discount_id")
    val discountId: String? = null
)
