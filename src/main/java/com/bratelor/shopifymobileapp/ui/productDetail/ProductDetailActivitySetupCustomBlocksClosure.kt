package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppProductCustomBlock

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivitySetupCustomBlocksClosure(receiver: ProductDetailActivity) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductDetailActivity::class.java,
        "handleCustomBlockSelections",
        "handleCustomBlockSelections(Lcom/bratelor/shopifymobileapp/data/models/hulkMobile/AppProductCustomBlock;)V",
        0
    ), Function1<AppProductCustomBlock, Unit> {
    override fun invoke(p0: AppProductCustomBlock) {
        (this.receiver as ProductDetailActivity).handleCustomBlockSelections(p0)
    }
}
