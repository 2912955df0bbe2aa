/*
 * Wraps an upstream redeem flow so each successful action that carries a response posts it to the
 * view model's redeem LiveData. Every action still reaches the downstream collector in its
 * original order.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Posts the redeem response for successful actions with data, then forwards every action downstream. */
class RewardsViewModelRedeemYotPoPointsInlinedOnSuccessClosure(
    private val transform: Flow<Action<YotPoRedeemPointsResponse>>,
    private val viewModel: RewardsViewModel
) : suspend (FlowCollector<Action<YotPoRedeemPointsResponse>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Action<YotPoRedeemPointsResponse>>,
    ) {
        transform.collect(
            object : FlowCollector<Action<YotPoRedeemPointsResponse>> {
                override suspend fun emit(value: Action<YotPoRedeemPointsResponse>) {
                    if (value is Action.Success)
                        // A Success with null data posts nothing but is still forwarded, so
                        // observers keep the last posted response.
                        value.data?.let {
                            viewModel._yotPoRedeemPointsLiveData.postValue(it)
                        }

                    // This sits outside the if, so Loading and all other non-Success actions also
                    // reach downstream.
                    collector.emit(value)
                }
            }
        )
    }
}
