package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.repository.service.Action

// Posts the error of a failed action, then forwards the action downstream.
class RedeemGlowLoyaltyErrorCollector<T>(private val collector: FlowCollector<Action<T>>, private val viewModel: RewardsViewModel) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            // postValue can be called from any dispatcher. If several errors arrive before the
            // main thread runs, observers see only the last one.
            viewModel._errorResponse.postValue(value.error)
        }
        // Errors are still forwarded, so the downstream collector sees every action.
        return collector.emit(value)
    }
}
