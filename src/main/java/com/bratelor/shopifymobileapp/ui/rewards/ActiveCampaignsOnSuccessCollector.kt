/*
 * Turns each successful action's campaign list into reward campaigns for the view model, copying
 * title, details as description, and id, while every action still reaches the downstream collector
 * unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Maps successful campaign data into reward campaigns for the view model, then passes every action downstream.
class ActiveCampaignsOnSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
        ): FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success){
            // A success with null data posts nothing, while an empty list still posts an empty
            // list.
            value.data?.let {
                val activeCampaigns = ArrayList<RewardActiveCampaign>()
                (it as ArrayList<YotPoActiveCampaign>).forEach { items ->
                    activeCampaigns.add(RewardActiveCampaign(title = items.title, description = items.details, id = items.id))
                }
                viewModel._activeCampaignsLiveData.postValue(activeCampaigns)
            }
        }
        // Forwarding follows the post, for success and non-success actions alike.
        return downstream.emit(value)
    }
}
