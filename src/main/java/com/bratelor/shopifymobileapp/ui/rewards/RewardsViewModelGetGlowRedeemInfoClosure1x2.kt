/*
 * Receives each mapped redeem list, hides the loader and posts the list, passed through
 * toArrayList, to the view model's redeem list live data.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import kotlinx.coroutines.flow.FlowCollector

internal class RewardsViewModelGetGlowRedeemInfoClosure1x2(
    private val viewModel: RewardsViewModel
) : FlowCollector<List<RewardRedeemObject>> {
    override suspend fun emit(value: List<RewardRedeemObject>) {
        viewModel._loaderLiveData.postValue(false)
        viewModel._redeemListLiveData.postValue(toArrayList(value))
    }
}
