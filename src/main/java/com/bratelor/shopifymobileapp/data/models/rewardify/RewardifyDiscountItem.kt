/*
 * Has the same fields as Discount, but stores the ids and the minimum order amount as strings; all
 * are nullable and default to null.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class  RewardifyDiscountItem(
    val amountType: String? = null,
    val amount: String? = null,
    val deletedAt: Any? = null,
    val shopifyId: String? = null,
    val code: String? = null,
    val minOrderAmount: String? = null,
    val currency: String? = null,
    val tag: String? = null,
    val endsAt: Any? = null,
    val shopifyPriceRuleId: String? = null
)
