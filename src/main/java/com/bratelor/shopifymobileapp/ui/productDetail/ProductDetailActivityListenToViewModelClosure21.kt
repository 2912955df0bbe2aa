package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure21(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleRestockSubscriptionResponse",
    "handleRestockSubscriptionResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/RestockNotifyMeResponse;)V",
    0
), (RestockNotifyMeResponse) -> Unit {
    override fun invoke(response: RestockNotifyMeResponse) {
        (receiver as ProductDetailActivity).handleRestockSubscriptionResponse(response)
    }
}
