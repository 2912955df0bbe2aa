/*
 * Gson binds this rule's JSON keys to nullable properties; points_price, id and status are Int,
 * unlike the string fields of GrowaveSpendingRule.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class SpendingRule(
    @SerializedName("points_price")
    val pointsPrice: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
