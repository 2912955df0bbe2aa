/*
 * Serves as a suspend function that takes a downstream collector. Each invocation starts a fresh
 * collection of the stored flow through a loading collector, so every Loading action updates the
 * loader state before the downstream receives it.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits the upstream actions, updating the loader state on the way.
class RewardsViewModelGetGrowaveCustomerActivitiesInlinedOnLoadingClosure(
    private val transform: Flow<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>>) -> Unit {
    /**
     * Returns only after the upstream flow completes, so the caller stays suspended for the whole
     * stream.
     */
    override suspend fun invoke(downstream: FlowCollector<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>>) =
        transform.collect(GrowaveCustomerActivitiesLoadingCollector(downstream, viewModel))
}
