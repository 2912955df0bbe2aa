/*
 * Collector used by the sizing chart success lambda. It publishes Action.Success data to the view
 * model's Kiwi sizing holder.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.FlowCollector

// Publishes successful sizing data, then always forwards the action downstream.
class SizingChartSuccessCollector<T>(
    private val downstream: FlowCollector<Action<T>>,
    private val productDetailsViewModel: ProductDetailsViewModel
) : FlowCollector<Action<T>> {
    override suspend fun emit(value: Action<T>) {

        if (value is Action.Success) {
            // A success with null data posts nothing. Non-null data is cast to KiwiSizingResponse,
            // so T must be that type.
            value.data?.let {
                productDetailsViewModel._kiwiSizingResponse.postValue(it as KiwiSizingResponse)
            }
        }

        downstream.emit(value)
    }

}
