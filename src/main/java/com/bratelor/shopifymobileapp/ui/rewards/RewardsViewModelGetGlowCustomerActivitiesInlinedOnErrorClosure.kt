/*
 * Passes a flow of GlowUserActivities results through unchanged while copying errors: invoke
 * collects the source flow with a collector that posts each Action.Error's error to
 * _errorResponse, the same target the Growave error wrapper uses, then re-emits the item.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelGetGlowCustomerActivitiesInlinedOnErrorClosure(
    private val thisTransform: Flow<Action<GlowUserActivities>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<GlowUserActivities>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<GlowUserActivities>>) {
        thisTransform.collect(GlowActivitiesOnErrorCollector(emitter, viewModel))
    }
}

private class GlowActivitiesOnErrorCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {

    override suspend fun emit(value: Action<T>) {
        if (value is Action.Error) {
            viewModel._errorResponse.postValue(value.error)
        }
        // Errors are forwarded as well as posted, so downstream can still react to the failed
        // item.
        downstream.emit(value)
    }
}
