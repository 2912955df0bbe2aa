package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts error actions to the view model, then passes every action downstream.
class CustomerDetailsOnErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
        ): FlowCollector<Action<T>> {
    /**
     * Only errors are posted, and the post is queued before forwarding; every action still reaches
     * downstream.
     */
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error)
            viewModel._errorResponse.postValue(value.error)
        return downstream.emit(value)
    }
}
