/*
 * Wraps a customer flow as a suspend block that takes a collector: calling it collects
 * transformFlow through a CustomerSuccessCollector, which posts the customer on success and
 * forwards every action to the given collector.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ======>> TransformObject <<======
 * ======>> Responsible to provide success  for customer data od yotpo <<======
 */
class RewardsViewModelGetYotPoCustomerDetailsInlinedOnSuccessClosure(
    private val transformFlow: Flow<Action<YotPoCustomer>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<YotPoCustomer>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Action<YotPoCustomer>>) {
        // Exceptions from transformFlow or from the collector's cast propagate out of invoke.
        transformFlow.collect(CustomerSuccessCollector(emitter, viewModel))
    }
}
