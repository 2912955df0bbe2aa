/*
 * Wraps a downstream collector so that a Success action carrying data has its response's activity
 * list converted by the view model's rewards mapper and posted as customer activities. Every
 * action, whatever its kind, is then forwarded downstream.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GrowaveCustomerActivitiesSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // A Success with null data posts nothing but still reaches the downstream collector.
            if (value.data != null) {
                val response = value.data as GrowaveResponse<ArrayList<GrowaveUserActivity>>
                viewModel._customerActivitiesData.postValue(
                    viewModel.rewardsMapper.toGrowCustomerActivities(
                        response.data
                    )
                )
            }
        }
        downstream.emit(value)
    }
}
