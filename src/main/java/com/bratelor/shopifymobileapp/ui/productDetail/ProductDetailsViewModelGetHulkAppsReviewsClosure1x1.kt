/*
 * Collects HulkApps review results and posts successful data to the reviews LiveData. postValue
 * lets this run off the main thread, and only the last value posted before dispatch reaches
 * observers.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelGetHulkAppsReviewsClosure1x1(
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Resource<HulkReviewResponse>> {
    override suspend fun emit(value: Resource<HulkReviewResponse>) {
        // Failures are only printed, so observers get nothing for them.
        if (value.status == Status.Success)
            viewModel.mHulkAppsReviewsResponse.postValue(value.data)
        else
            System.out.print(value.message)
    }
}
