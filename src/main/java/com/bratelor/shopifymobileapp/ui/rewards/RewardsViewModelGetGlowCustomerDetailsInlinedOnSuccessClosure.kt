/*
 * Acts as a flow body: invoking it collects the source through
 * GlowCustomerDetailsOnSuccessCollector, so the given collector gets every source Action only
 * after its success data has been posted to the view model.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelGetGlowCustomerDetailsInlinedOnSuccessClosure(
    private val source: Flow<Action<GlowLoyaltyUser>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<GlowLoyaltyUser>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Action<GlowLoyaltyUser>>) =
        source.collect(GlowCustomerDetailsOnSuccessCollector(collector, viewModel))
}
