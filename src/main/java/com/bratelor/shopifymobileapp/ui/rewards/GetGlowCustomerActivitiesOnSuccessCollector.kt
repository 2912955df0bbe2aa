/*
 * Pass-through stage for successful actions: the response is converted by the view model's
 * rewardsMapper and published to the activities LiveData, and each action then continues
 * downstream unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Maps and posts the customer activities of successful actions, then passes every action on.
public class GetGlowCustomerActivitiesOnSuccessCollector<T>(
  private val collector: FlowCollector<in Action<T>>,
  private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
  public suspend override fun emit(`value`: Action<T>) {
          when(value){
                  is Action.Success -> {
                          // Null data posts nothing. Otherwise data must be a GlowUserActivities,
                          // and its own data field is what gets mapped.
                          value.data?.let { response ->
                                    viewModel._customerActivitiesData.postValue(viewModel.rewardsMapper.toGlowCustomerActivities((response as GlowUserActivities).data))
                          }
         }
         else -> {}
    }
    this@GetGlowCustomerActivitiesOnSuccessCollector.collector.emit(`value`)
  }
}
