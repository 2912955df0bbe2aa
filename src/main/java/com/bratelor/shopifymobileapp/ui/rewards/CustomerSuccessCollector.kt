/*
 * Sits between a flow and its downstream collector: a Success action with non-null data is posted
 * to the view model's customer LiveData, and then every action is passed on unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

/**
 * ======>> CollectorObject <<======
 * ======>> Responsible to post success data for customer data context yotpo <<======
 */
class CustomerSuccessCollector<T>(
    private val emitter: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        when (value) {
            is Action.Success -> {
                if (value.data != null) {
                    // The payload must be a YotPoCustomer, or the cast throws before the action is
                    // forwarded.
                    viewModel._yotPoCustomerLiveData.postValue(value.data as YotPoCustomer)
                }
            }
            else -> {}
        }
        emitter.emit(value)
    }
}
