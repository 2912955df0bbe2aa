package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class RewardingParams(
    @b_2("comment")
    val comment: String? = null
)
