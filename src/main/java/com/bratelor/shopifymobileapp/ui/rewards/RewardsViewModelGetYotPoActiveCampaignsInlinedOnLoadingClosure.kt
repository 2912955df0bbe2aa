/*
 * Adapts a campaigns flow into a suspend function of a downstream collector; invoking it collects
 * the flow through a loading collector that posts each loader flag to the view model.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelGetYotPoActiveCampaignsInlinedOnLoadingClosure (
    private val transform: Flow<Action<ArrayList<YotPoActiveCampaign>>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<ArrayList<YotPoActiveCampaign>>>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Action<ArrayList<YotPoActiveCampaign>>>) {
        // Each action goes downstream only after its loader flag, if any, is posted.
        transform.collect(ActiveCampaignsOnLoadingCollector(downstream, viewModel))
    }
}
