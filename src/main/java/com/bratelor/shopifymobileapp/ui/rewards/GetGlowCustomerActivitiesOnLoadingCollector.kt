/*
 * Pass-through stage around a downstream collector: the view model's loader LiveData changes as a
 * side effect, while the actions reach the downstream collector unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts the loader state for loading actions, then passes every action on.
public class GetGlowCustomerActivitiesOnLoadingCollector<T>(
  private val collector: FlowCollector<in Action<T>>,
  private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
  public suspend override fun emit(`value`: Action<T>) {
          when(value){
                   is Action.Loading -> {
                          // postValue hands the value to the main thread for later delivery, so
                          // observers may see it after downstream has already received this
                          // action.
                          viewModel._loaderLiveData.postValue(value.showLoader)
         }
         else -> {}
    }
    this@GetGlowCustomerActivitiesOnLoadingCollector.collector.emit(`value`)
  }
}
