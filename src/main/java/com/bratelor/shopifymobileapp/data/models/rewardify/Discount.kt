/*
 * Holds discount fields, all nullable and defaulting to null; being a data class, it compares and
 * copies by these values.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class Discount(
    val amountType: String? = null,
    val amount: String? = null,
    val deletedAt: Any? = null,
    val shopifyId: Long? = null,
    val code: String? = null,
    val minOrderAmount: Int? = null,
    val currency: String? = null,
    val tag: String? = null,
    val endsAt: Any? = null,
    val shopifyPriceRuleId: Long? = null
)
