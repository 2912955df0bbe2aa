/*
 * Passes a flow of Action items through unchanged while mirroring loading state: invoke collects
 * the source flow with a collector that, for each Action.Loading, posts its showLoader flag to
 * _loaderLiveData before re-emitting the item.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelEarnGrowaveRewardsInlinedOnLoadingClosure(
    private val thisTransform: Flow<Action<GrowaveResponse<Any>>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<GrowaveResponse<Any>>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<GrowaveResponse<Any>>>) {
        thisTransform.collect(EarnGrowaveOnLoadingCollector(emitter, viewModel))
    }
}

private class EarnGrowaveOnLoadingCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Loading) {
            viewModel._loaderLiveData.postValue(value.showLoader)
        }
        // Every item is re-emitted only after any post, so the loader update is issued before
        // downstream handles that same Loading item.
        downstream.emit(value)
    }
}
