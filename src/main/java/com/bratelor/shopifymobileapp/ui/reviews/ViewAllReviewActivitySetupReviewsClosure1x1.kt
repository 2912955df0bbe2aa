package com.bratelor.shopifymobileapp.ui.reviews


/**
 * Adapts onUpvoteReview into an Int-taking function, forwarding the Int unchanged to the receiver
 * cast to ViewAllReviewActivity.
 */
internal class ViewAllReviewActivitySetupReviewsClosure1x1(private val receiver: Any) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as ViewAllReviewActivity).onUpvoteReview(p1)
    }
}
