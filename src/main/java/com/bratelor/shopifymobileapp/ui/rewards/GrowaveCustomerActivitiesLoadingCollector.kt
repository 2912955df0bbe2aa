/*
 * Wraps a downstream collector so that each Loading action's showLoader flag is posted to the view
 * model's loader state before the action is forwarded.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GrowaveCustomerActivitiesLoadingCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Loading) {
            viewModel._loaderLiveData.postValue(value.showLoader)
        }
        downstream.emit(value)
    }
}
