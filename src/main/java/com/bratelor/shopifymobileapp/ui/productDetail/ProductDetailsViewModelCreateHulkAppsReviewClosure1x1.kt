/*
 * Acts as the terminal collector for a review-creation result, sending the success data to the
 * created-review response and, on any other status, the resource's own message to the shared
 * review message.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelCreateHulkAppsReviewClosure1x1(
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<Resource<HulkReviewCreateResponse>> {
    override suspend fun emit(resource: Resource<HulkReviewCreateResponse>) {
        if (resource.status == Status.Success) {
            viewModel._createHulkReviewsResponse.postValue(resource.data)
        } else {
            // The message is posted as the resource holds it, with no fallback text.
            viewModel._reviewsResponse.postValue(resource.message)
        }
    }
}
