/*
 * Holds a single whole-number y_spent value as a nullable Long.
 */
package com.bratelor.shopifymobileapp.data.models.rewards.growave

import com.google.gson.annotations.SerializedName

data class EarningRuleAdditionalInfo(
    @SerializedName("y_spent")
    val ySpent: Long? = null
)
