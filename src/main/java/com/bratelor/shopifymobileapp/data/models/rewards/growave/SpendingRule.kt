package com.bratelor.shopifymobileapp.data.models.rewards.growave

import m7.b_2

data class SpendingRule(
    @b_2("points_price")
    val pointsPrice: Int? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("status")
    val status: Int? = null
)
