package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure15(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleStampedIOReviewsResponse",
    "handleStampedIOReviewsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/StampedIOReviewResponse;)V",
    0
), (StampedIOReviewResponse) -> Unit {
    override fun invoke(response: StampedIOReviewResponse) {
        (receiver as ProductDetailActivity).handleStampedIOReviewsResponse(response)
    }
}
