/*
 * Adapts onDownVoteQuestion into an Int-taking function, forwarding the Int unchanged to the
 * receiver cast to ViewAllReviewActivity.
 */
package com.bratelor.shopifymobileapp.ui.reviews


internal class ViewAllReviewActivitySetupQuestionsClosure1x2(private val receiver: Any) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as ViewAllReviewActivity).onDownVoteQuestion(p1)
    }
}
