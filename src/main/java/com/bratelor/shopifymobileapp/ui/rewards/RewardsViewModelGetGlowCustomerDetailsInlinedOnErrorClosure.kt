/*
 * Collection body for a flow of loyalty-user actions. Each call collects the source flow through
 * GetGlowCustomerDetailsOnErrorCollector, so failures reach the view model's error LiveData while
 * the actions pass on.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RewardsViewModelGetGlowCustomerDetailsInlinedOnErrorClosure(
  private val transform: Flow<Action<GlowLoyaltyUser>>,
  private val viewModel: RewardsViewModel
) : suspend (FlowCollector<in Action<GlowLoyaltyUser>>) -> Unit {
  public suspend override operator fun invoke(collector: FlowCollector<in Action<GlowLoyaltyUser>>) {
    // Each invocation starts a fresh collection of transform, and nothing is kept between calls.
    this@RewardsViewModelGetGlowCustomerDetailsInlinedOnErrorClosure.transform.collect(GetGlowCustomerDetailsOnErrorCollector(collector, this@RewardsViewModelGetGlowCustomerDetailsInlinedOnErrorClosure.viewModel))
  }
}
