/*
 * Redemption result whose discount and transaction stay null unless supplied.
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class RewardifyRedeemResponse(
    val discount: Discount? = null,
    val transaction: Transaction? = null
)
