/*
 * Sits between a flow and its downstream collector: an Error action posts its error to the view
 * model's error LiveData, and then every action is passed on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * ======>> CollectorObject <<======
 * ======>> Responsible to post error state for redeem info data of yotpo <<======
 */
class RedeemInfoErrorCollector<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        when (value) {
            is Action.Error -> {
                viewModel._errorResponse.postValue(value.error)
            }
            else -> {}
        }
        // Forwarded after the post, so the downstream collector still receives the error action
        // itself.
        emitter.emit(value)
    }
}
