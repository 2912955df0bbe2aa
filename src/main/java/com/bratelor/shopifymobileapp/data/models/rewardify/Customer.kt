/*
 * Holds customer details in nullable properties that all default to null, so a constructor call
 * may pass any subset of them or none.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class Customer(
    val firstName: String? = null,
    val lastName: String? = null,
    val note: String? = null,
    val deletedAt: Any? = null,
    val shopifyId: String? = null,
    val totalSpent: String? = null,
    val phone: Any? = null,
    val subtotalSpent: String? = null,
    val shopifyState: String? = null,
    val acceptsMarketing: Boolean? = null,
    val email: String? = null
)
