package com.bratelor.shopifymobileapp.ui.reviews

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivitySetupReviewsClosure1x1(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "onUpvoteReview", "onUpvoteReview(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as ViewAllReviewActivity).onUpvoteReview(p1)
    }
}
