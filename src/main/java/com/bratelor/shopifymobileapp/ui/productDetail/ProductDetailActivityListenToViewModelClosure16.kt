package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure16(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleHulkAppsReviewsResponse",
    "handleHulkAppsReviewsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkReviewResponse;)V",
    0
), (HulkReviewResponse) -> Unit {
    override fun invoke(response: HulkReviewResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsReviewsResponse(response)
    }
}
