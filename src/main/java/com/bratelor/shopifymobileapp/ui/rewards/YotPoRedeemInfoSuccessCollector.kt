/*
 * Turns a successful list of redemption options into REDEEM-typed list items for the view model,
 * then forwards every action unchanged; other actions and null data post nothing.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import com.bratelor.shopifymobileapp.repository.service.Action

import java.util.ArrayList

// Maps successful redemption options into redeem list items, then forwards the action downstream.
class YotPoRedeemInfoSuccessCollector<T>(private val collector: FlowCollector<Action<T>>, private val viewModel: RewardsViewModel) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        (value as? Action.Success)?.data?.let {
            val redemptionOptionList = it as ArrayList<YotPoRedemptionOption>
            // A new list is built for each emission, so each post hands observers a separate list.
            val rewardRedeemObjectList = arrayListOf<RewardRedeemObject>()
            // Order is kept: options A and B become two items, A then B, and an empty option list
            // posts an empty list.
            redemptionOptionList.forEach { yotPoRedemptionOption ->
                rewardRedeemObjectList.add(RewardRedeemObject(yotPoRedemptionOption.id, yotPoRedemptionOption.name, yotPoRedemptionOption.description, RedeemType.REDEEM))
            }
            viewModel._redeemListLiveData.postValue(rewardRedeemObjectList)
        }
        return collector.emit(value)
    }
}
