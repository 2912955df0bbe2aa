/*
 * Adapts the activity's handleHulkAppsQuestionsResponse into a one-argument function value; a null
 * response is passed straight through.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse

/**
 * The untyped receiver is cast on each invocation, so anything but a ViewAllReviewActivity throws
 * ClassCastException.
 */
internal class ViewAllReviewActivityListenToViewModelClosure2(private val receiver: Any) :
    Function1<HulkAppsQuestionsResponse?, Unit> {
    override fun invoke(p1: HulkAppsQuestionsResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkAppsQuestionsResponse(p1)
    }
}
