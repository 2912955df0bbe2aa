/*
 * Sits between a flow and its downstream collector: a Loading action sets the view model's loader
 * flag, and then every action is passed on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * ======>> CollectorObject <<======
 * ======>> Responsible to update loading state for customer data od yotpo <<======
 */
class CustomerLoadingCollector<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        when (value) {
            is Action.Loading -> {
                viewModel._loaderLiveData.postValue(value.showLoader)
            }
            else -> {}
        }
        // Runs for every action type, so nothing downstream is dropped.
        emitter.emit(value)
    }
}
