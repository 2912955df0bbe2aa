/*
 * Collects a review-creation result and reduces it to one of two fixed texts on the shared review
 * message; the response data itself is never read.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelCreateStampedIoReviewClosure1x1(
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<Resource<StampedIOCreateReviewResponse>> {
    override suspend fun emit(resource: Resource<StampedIOCreateReviewResponse>) {
        // Exactly one post happens per emitted resource, chosen only by whether the status is
        // Success.
        viewModel._reviewsResponse.postValue(
            if (resource.status == Status.Success) "Review submitted successfully"
            else "Review not submitted, please try again later"
        )
    }
}
