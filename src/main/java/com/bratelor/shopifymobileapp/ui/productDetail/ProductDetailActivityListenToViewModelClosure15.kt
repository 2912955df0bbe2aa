/*
 * Sends each StampedIOReviewResponse as-is to the activity's handleStampedIOReviewsResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse

internal class ProductDetailActivityListenToViewModelClosure15(private val receiver: Any?) : (StampedIOReviewResponse) -> Unit {
    /**
     * Nothing is checked before the cast, so a null or foreign receiver throws instead of skipping
     * the call.
     */
    override fun invoke(response: StampedIOReviewResponse) {
        (receiver as ProductDetailActivity).handleStampedIOReviewsResponse(response)
    }
}
