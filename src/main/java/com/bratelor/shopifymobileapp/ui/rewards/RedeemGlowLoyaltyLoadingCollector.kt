package com.bratelor.shopifymobileapp.ui.rewards

import kotlinx.coroutines.flow.FlowCollector

import com.bratelor.shopifymobileapp.repository.service.Action

// Posts the loader state of a loading action, then forwards the action downstream.
class RedeemGlowLoyaltyLoadingCollector<T>(private val collector: FlowCollector<Action<T>>, private val viewModel: RewardsViewModel) :
    FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Loading) {
            // postValue allows emission off the main thread. Quick successive loader states may
            // collapse to the last one posted.
            viewModel._loaderLiveData.postValue(value.showLoader)
        }
        return collector.emit(value)
    }
}
