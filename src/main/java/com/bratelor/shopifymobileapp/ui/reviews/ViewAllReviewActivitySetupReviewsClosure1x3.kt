package com.bratelor.shopifymobileapp.ui.reviews

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivitySetupReviewsClosure1x3(receiver: Any) :
    FunctionReferenceImpl(2, receiver, ViewAllReviewActivity::class.java, "onHulkReviewMediaClick", "onHulkReviewMediaClick(II)V", 0), Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        (this.receiver as ViewAllReviewActivity).onHulkReviewMediaClick(p1, p2)
    }
}
