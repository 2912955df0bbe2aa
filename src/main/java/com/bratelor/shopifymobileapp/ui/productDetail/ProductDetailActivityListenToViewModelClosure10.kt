package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure10(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleHulkAppsQuestionsResponse",
    "handleHulkAppsQuestionsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkAppsQuestionsResponse;)V",
    0
), (HulkAppsQuestionsResponse) -> Unit {
    override fun invoke(response: HulkAppsQuestionsResponse) {
        (receiver as ProductDetailActivity).handleHulkAppsQuestionsResponse(response)
    }
}
