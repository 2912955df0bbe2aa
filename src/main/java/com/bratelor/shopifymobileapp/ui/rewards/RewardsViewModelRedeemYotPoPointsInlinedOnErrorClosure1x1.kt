/*
 * Wraps a downstream collector: any Action.Error has its error posted to the view model's error
 * response, then every value is forwarded unchanged, just as in GrowaveRedeemErrorEmitter.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelRedeemYotPoPointsInlinedOnErrorClosure1x1<T>(private val flow: FlowCollector<Action<T>>,
                                    private val viewModel: RewardsViewModel) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            viewModel._errorResponse.postValue(value.error)
        }
        // Error values are forwarded too, so downstream still sees them.
        flow.emit(value)
    }

}
