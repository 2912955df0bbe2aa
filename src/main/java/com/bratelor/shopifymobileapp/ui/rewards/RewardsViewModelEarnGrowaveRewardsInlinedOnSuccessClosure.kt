/*
 * Passes a flow of Action items through unchanged while publishing results: invoke collects the
 * source flow with a collector that posts the data of each Action.Success to _earnRewardsLiveData,
 * then re-emits the item downstream.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelEarnGrowaveRewardsInlinedOnSuccessClosure(
    private val thisTransform: Flow<Action<GrowaveResponse<Any>>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<GrowaveResponse<Any>>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<GrowaveResponse<Any>>>) {
        thisTransform.collect(EarnGrowaveOnSuccessCollector(emitter, viewModel))
    }
}

private class EarnGrowaveOnSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            // A Success whose data is null posts nothing but is still forwarded below.
            value.data?.let {
                // Because of erasure, this cast checks only the GrowaveResponse class and not its
                // type argument; in this file the collector is only built with T as
                // GrowaveResponse<Any>.
                viewModel._earnRewardsLiveData.postValue(it as GrowaveResponse<Any>)
            }
        }
        downstream.emit(value)
    }
}
