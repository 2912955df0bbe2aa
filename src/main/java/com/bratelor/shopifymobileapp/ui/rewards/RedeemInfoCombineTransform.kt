package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveDiscount
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveSpendingRule

// Turns the latest discounts and spending rules into one list of redeem entries.
fun redeemInfoOf(result: Array<out GrowaveResponse<*>?>): List<RewardRedeemObject> =
    result
        .flatMap {
            (it?.data as ArrayList<*>?)?.mapNotNull { item ->
                when (item) {
                    is GrowaveDiscount -> RewardRedeemObject(
                        null,
                        item.title,
                        item.discountCode,
                        RedeemType.DISCOUNT_CODE
                    )
                    is GrowaveSpendingRule -> RewardRedeemObject(
                        item.ruleId,
                        item.title, "Redeem for ${item.price} points",
                        RedeemType.REDEEM
                    )
                    else -> null
                }
            }.orEmpty()
        }
