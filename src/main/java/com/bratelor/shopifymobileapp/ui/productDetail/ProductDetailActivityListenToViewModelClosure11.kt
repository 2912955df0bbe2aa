/*
 * Forwards a HulkReviewCreateResponse to the activity's handleCreateHulkQuestionResponse, one call
 * per invocation.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse

internal class ProductDetailActivityListenToViewModelClosure11(private val receiver: Any?) : (HulkReviewCreateResponse) -> Unit {
    /**
     * The cast is unchecked until invoke runs; a wrong receiver type fails only at this point.
     */
    override fun invoke(response: HulkReviewCreateResponse) {
        (receiver as ProductDetailActivity).handleCreateHulkQuestionResponse(response)
    }
}
