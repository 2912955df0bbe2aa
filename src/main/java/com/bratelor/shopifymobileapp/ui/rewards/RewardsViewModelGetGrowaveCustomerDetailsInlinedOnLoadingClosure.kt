/*
 * When invoked with a collector, collects the upstream customer-details flow through
 * GrowaveCustomerOnLoadingCollector. Loading actions therefore update the view model's loader
 * before they reach the collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelGetGrowaveCustomerDetailsInlinedOnLoadingClosure(
    private val upstream: Flow<Action<GrowaveResponse<GrowaveCustomerData?>?>>,
    private val viewModel: RewardsViewModel,
) : suspend (FlowCollector<Action<GrowaveResponse<GrowaveCustomerData?>?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<GrowaveResponse<GrowaveCustomerData?>?>>) {
        // Upstream starts only when invoke runs. Each invocation builds its own wrapper, so every
        // collection keeps its own downstream.
        upstream.collect(GrowaveCustomerOnLoadingCollector(collector, viewModel))
    }
}
