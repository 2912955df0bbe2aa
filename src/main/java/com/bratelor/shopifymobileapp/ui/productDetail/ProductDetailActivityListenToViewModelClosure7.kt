package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure7  (receiver: ProductDetailActivity)
    : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleKiwiSizingResponse",
    "handleKiwiSizingResponse(Lcom/bratelor/shopifymobileapp/data/models/kiwi/KiwiSizingResponse;)V",
    0
), Function1<KiwiSizingResponse?, Unit> {
    override fun invoke(p0: KiwiSizingResponse?) {
        (this.receiver as ProductDetailActivity).handleKiwiSizingResponse(p0)
    }
}
