/*
 * Routes a HulkReviewResponse to handleHulkAppsReviewsResponse on the receiver, unchanged.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse

internal class ProductDetailActivityListenToViewModelClosure16(private val receiver: Any?) : (HulkReviewResponse) -> Unit {
    /**
     * The cast to ProductDetailActivity runs on every call and throws for any other receiver.
     */
    override fun invoke(response: HulkReviewResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsReviewsResponse(response)
    }
}
