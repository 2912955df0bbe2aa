/*
 * Suspend function object that collects the upstream sizing chart flow through
 * SizingChartSuccessCollector. That collector publishes successful sizing data and then re-emits
 * each action into downstream.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelGetSizingChartInlinedOnSuccessClosure(
    private val transform: Flow<Action<KiwiSizingResponse>>,
    private val productDetailsViewModel: ProductDetailsViewModel
) : suspend (FlowCollector<Action<KiwiSizingResponse>>) -> Unit {
    override suspend fun invoke(
        downstream: FlowCollector<Action<KiwiSizingResponse>>
    ) {
        // Suspends until the upstream flow completes. Each action reaches downstream only after
        // the success data has been posted.
        transform.collect(SizingChartSuccessCollector(downstream, productDetailsViewModel = productDetailsViewModel))
    }

}
