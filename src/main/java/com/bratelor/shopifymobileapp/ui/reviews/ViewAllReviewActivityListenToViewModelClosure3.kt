/*
 * Adapts the activity's handleHulkReviewHelpfulResponse into a one-argument function value; null
 * responses are passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse

/**
 * The receiver is cast on every call, so a receiver other than ViewAllReviewActivity throws
 * ClassCastException.
 */
internal class ViewAllReviewActivityListenToViewModelClosure3(private val receiver: Any) :
    Function1<HulkReviewHelpfulResponse?, Unit> {
    override fun invoke(p1: HulkReviewHelpfulResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkReviewHelpfulResponse(p1)
    }
}
