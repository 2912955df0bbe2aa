/*
 * Wraps the activity's handleCreateHulkReviewResponse as a Function1. Every nullable
 * HulkReviewCreateResponse given to invoke reaches that method unchanged, including null.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse


internal class ProductDetailActivityListenToViewModelClosure9(private val receiver: ProductDetailActivity) :
    Function1<HulkReviewCreateResponse?, Unit> {
    override fun invoke(p0: HulkReviewCreateResponse?) {
        (this.receiver as ProductDetailActivity).handleCreateHulkReviewResponse(p0)
    }
}
