/*
 * Forwards each action downstream unchanged. When a Success action carries data, it first posts
 * that response's inner customer data to the view model's customer LiveData.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.repository.service.Action

import kotlinx.coroutines.flow.FlowCollector

class GrowaveCustomerOnSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val viewModel: RewardsViewModel,
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {
        if (value is Action.Success) {
            val data = value.data
            // A Success with null data posts nothing, so observers keep the last customer value
            // they saw.
            if (data != null) {
                @Suppress("UNCHECKED_CAST")
                val response = data as GrowaveResponse<GrowaveCustomerData?>
                viewModel._growaveCustomerLiveData.postValue(response.data)
            }
        }
        downstream.emit(value)
    }
}
