/*
 * Two redemption kinds. RewardRedeemObject stores one of them as redeemType, which may be null.
 */
package com.bratelor.shopifymobileapp.data.models.rewards

enum class RedeemType {
    REDEEM,
    DISCOUNT_CODE
}
