package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeReviewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure14(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleJudgeMeReviewsResponse",
    "handleJudgeMeReviewsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/JudgeMeReviewModel;)V",
    0
), (JudgeMeReviewModel) -> Unit {
    override fun invoke(model: JudgeMeReviewModel) {
        (receiver as ProductDetailActivity).handleJudgeMeReviewsResponse(model)
    }
}
