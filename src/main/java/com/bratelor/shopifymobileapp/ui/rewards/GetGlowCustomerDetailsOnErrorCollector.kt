/*
 * Pass-through stage that copies each failure's error into the view model's error LiveData and
 * leaves the action stream intact for the downstream collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Posts the error of failed actions, then passes every action on.
public class GetGlowCustomerDetailsOnErrorCollector<T>(
  private val collector: FlowCollector<in Action<T>>,
  private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
  public suspend override fun emit(`value`: Action<T>) {
          when(value){
                  is Action.Error -> {
                          // The error is posted as it is, with no mapping.
                          viewModel._errorResponse.postValue(value.error)
         }
         else -> {}
    }
    this@GetGlowCustomerDetailsOnErrorCollector.collector.emit(`value`)
  }
}
