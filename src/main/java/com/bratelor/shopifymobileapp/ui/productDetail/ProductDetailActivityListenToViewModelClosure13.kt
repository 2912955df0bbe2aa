package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeProductIdResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure13(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleJudgeMeIdResponse",
    "handleJudgeMeIdResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/JudgeMeProductIdResponse;)V",
    0
), (JudgeMeProductIdResponse) -> Unit {
    override fun invoke(response: JudgeMeProductIdResponse) {
        (receiver as ProductDetailActivity).handleJudgeMeIdResponse(response)
    }
}
