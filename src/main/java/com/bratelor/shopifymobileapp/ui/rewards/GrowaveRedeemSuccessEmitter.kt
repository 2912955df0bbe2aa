/*
 * Wraps a downstream collector: a Success whose data is non-null has that data posted to the view
 * model as a Growave redeem response, and every value is then forwarded unchanged.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

class GrowaveRedeemSuccessEmitter<T>(private val flow: FlowCollector<Action<T>>,
                                     private val viewModel: RewardsViewModel)
    : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        // A Success carrying null data posts nothing but is still forwarded below.
        if (value is Action.Success && value.data != null) {
            // Type arguments are erased, so this cast checks only the outer class at run time;
            // wrap only flows whose T is GrowaveResponse<GrowaveRedeemPointsResponse>.
            viewModel._growaveRedeemPointsLiveData.postValue(
                value.data as GrowaveResponse<GrowaveRedeemPointsResponse>?
            )
        }
        flow.emit(value)
    }
}
