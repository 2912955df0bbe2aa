/*
 * Holds the same fields as RewardifyTransaction plus a nullable customer; every property defaults
 * to null, and amounts and balances are strings rather than numbers.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class Transaction(
    val transactionType: String? = null,
    val expiredAt: Any? = null,
    val shopifyCustomerId: String? = null,
    val amount: String? = null,
    val shopifyId: Any? = null,
    val effectiveAt: String? = null,
    val customerOpenBalance: String? = null,
    val memo: String? = null,
    val id: Int? = null,
    val expiresAt: Any? = null,
    val amountCurrency: String? = null,
    val customer: Customer? = null
)
