/*
 * Adapts a customer flow into a suspend function of a downstream collector; invoking it collects
 * the flow through an error collector that posts each error to the view model.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardsViewModelGetYotPoCustomerDetailsInlinedOnErrorClosure(
    private val transform: Flow<Action<YotPoCustomer>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<YotPoCustomer>>) -> Unit {
    override suspend fun invoke(downstream: FlowCollector<Action<YotPoCustomer>>) {
        // Suspends until transform completes, keeping the action order.
        transform.collect(CustomerDetailsOnErrorCollector(downstream, viewModel))
    }
}
