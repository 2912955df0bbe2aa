/*
 * Adapts the activity's handleHulkQuestionHelpfulResponse into a one-argument function value; null
 * responses are passed through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse

/**
 * The receiver is cast on every call, so a receiver other than ViewAllReviewActivity throws
 * ClassCastException.
 */
internal class ViewAllReviewActivityListenToViewModelClosure4(private val receiver: Any) :
    Function1<HulkQuestionHelpfulResponse?, Unit> {
    override fun invoke(p1: HulkQuestionHelpfulResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkQuestionHelpfulResponse(p1)
    }
}
