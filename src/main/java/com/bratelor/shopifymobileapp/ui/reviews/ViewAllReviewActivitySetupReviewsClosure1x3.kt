/*
 * Adapts onHulkReviewMediaClick into a two-Int function, forwarding both arguments in the same
 * order to the activity.
 */
package com.bratelor.shopifymobileapp.ui.reviews


internal class ViewAllReviewActivitySetupReviewsClosure1x3(private val receiver: Any) :
    Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        (this.receiver as ViewAllReviewActivity).onHulkReviewMediaClick(p1, p2)
    }
}
