/*
 * Receives each built list of active campaigns, hides the loader and posts the list, passed
 * through toArrayList, to the view model's active campaigns live data.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import kotlinx.coroutines.flow.FlowCollector

internal class RewardsViewModelGetGrowaveCampaignsClosure1x2(private val viewModel: RewardsViewModel) :
    FlowCollector<List<RewardActiveCampaign>> {
    override suspend fun emit(value: List<RewardActiveCampaign>) {
        viewModel._loaderLiveData.postValue(false)
        viewModel._activeCampaignsLiveData.postValue(toArrayList(value))
    }
}
