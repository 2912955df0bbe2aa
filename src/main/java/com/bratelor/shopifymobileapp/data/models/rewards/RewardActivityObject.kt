/*
 * Activity row with points kept as a string and a required isEarned flag that has no default.
 */
package com.bratelor.shopifymobileapp.data.models.rewards


data class RewardActivityObject(
    val points: String? = null,

    val title: String? = null,

    val date: String? = null,

    val isEarned: Boolean
)
