package com.bratelor.shopifymobileapp.ui.productDetail

import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivitySetupReviewsDataClosure(receiver: ProductDetailActivity) :
    FunctionReferenceImpl(
        3,
        receiver,
        ProductDetailActivity::class.java,
        "onHulkReviewMediaClick",
        "onHulkReviewMediaClick(IILandroid/view/View;)V",
        0
    ), Function3<Int, Int, View, Unit> {
    override fun invoke(p0: Int, p1: Int, p2: View) {
        (this.receiver as ProductDetailActivity).onHulkReviewMediaClick(p0, p1, p2)
    }
}
