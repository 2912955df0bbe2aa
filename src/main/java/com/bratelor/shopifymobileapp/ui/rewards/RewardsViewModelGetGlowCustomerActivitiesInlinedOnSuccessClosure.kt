/*
 * Collection body for a flow of activity actions. Each call collects the source flow through
 * GetGlowCustomerActivitiesOnSuccessCollector, so successful responses are mapped and posted while
 * every action still reaches the given collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RewardsViewModelGetGlowCustomerActivitiesInlinedOnSuccessClosure(
  private val transform: Flow<Action<GlowUserActivities>>,
  private val viewModel: RewardsViewModel
) : suspend (FlowCollector<in Action<GlowUserActivities>>) -> Unit {
  public suspend override operator fun invoke(collector: FlowCollector<in Action<GlowUserActivities>>) {
    // Each invocation starts a fresh collection of transform, so the activities LiveData is posted
    // again on every collection.
    this@RewardsViewModelGetGlowCustomerActivitiesInlinedOnSuccessClosure.transform.collect(GetGlowCustomerActivitiesOnSuccessCollector(collector, this@RewardsViewModelGetGlowCustomerActivitiesInlinedOnSuccessClosure.viewModel))
  }
}
