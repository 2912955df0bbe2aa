package com.bratelor.shopifymobileapp.ui.productDetail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure22(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleRestockRocketResponse",
    "handleRestockRocketResponse(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    override fun invoke(response: String) {
        (receiver as ProductDetailActivity).handleRestockRocketResponse(response)
    }
}
