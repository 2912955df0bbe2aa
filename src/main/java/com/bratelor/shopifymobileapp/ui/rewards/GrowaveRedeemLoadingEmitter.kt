/*
 * Wraps a downstream collector: for each Action.Loading its showLoader flag is posted to the view
 * model's loader state, then every value, whatever its kind, is forwarded unchanged to the wrapped
 * collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GrowaveRedeemLoadingEmitter<T>(private val flow: FlowCollector<Action<T>>,
                                private val viewModel: RewardsViewModel)
    : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Loading) {
            viewModel._loaderLiveData.postValue(value.showLoader)
        }
        flow.emit(value)
    }
}
