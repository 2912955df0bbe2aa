package com.bratelor.shopifymobileapp.ui.reviews

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivitySetupQuestionsClosure1x2(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "onDownVoteQuestion", "onDownVoteQuestion(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as ViewAllReviewActivity).onDownVoteQuestion(p1)
    }
}
