package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure11(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleCreateHulkQuestionResponse",
    "handleCreateHulkQuestionResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkReviewCreateResponse;)V",
    0
), (HulkReviewCreateResponse) -> Unit {
    override fun invoke(response: HulkReviewCreateResponse) {
        (receiver as ProductDetailActivity).handleCreateHulkQuestionResponse(response)
    }
}
