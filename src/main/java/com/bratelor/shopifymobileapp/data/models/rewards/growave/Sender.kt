package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class Sender(
    @b_2("rewarding_type")
    val rewardingType: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("points")
    val points: String? = null
)
