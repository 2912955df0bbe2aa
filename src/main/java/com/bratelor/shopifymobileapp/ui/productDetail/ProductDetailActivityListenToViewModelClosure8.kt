package com.bratelor.shopifymobileapp.ui.productDetail

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure8(receiver: ProductDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductDetailActivity::class.java,
        "handleCreateReviewsResponse",
        "handleCreateReviewsResponse(Ljava/lang/String;)V",
        0
    ), Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        (this.receiver as ProductDetailActivity).handleCreateReviewsResponse(p0)
    }
}
