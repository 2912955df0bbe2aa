package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure9(receiver: ProductDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductDetailActivity::class.java,
        "handleCreateHulkReviewResponse",
        "handleCreateHulkReviewResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkReviewCreateResponse;)V",
        0
    ), Function1<HulkReviewCreateResponse?, Unit> {
    override fun invoke(p0: HulkReviewCreateResponse?) {
        (this.receiver as ProductDetailActivity).handleCreateHulkReviewResponse(p0)
    }
}
