/*
 * Wraps one mutable, nullable amount string, which every constructor call must supply because it
 * has no default.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class RewardifyCustomerAccount(
    var amount: String?
)
