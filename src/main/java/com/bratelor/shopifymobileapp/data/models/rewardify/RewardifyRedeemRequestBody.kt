/*
 * Request body for a redemption: currency and amount are strings, and memo defaults to "Checkout".
 */
package com.bratelor.shopifymobileapp.data.models.rewardify

data class RewardifyRedeemRequestBody(
    var currency: String,
    var amount: String,
    var memo: String = "Checkout"
)
