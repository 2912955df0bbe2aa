/*
 * Adapts the activity's handleHulkAppsReviewsResponse into a one-argument function value; a null
 * response is forwarded unchanged.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse

/**
 * The receiver is cast on every call, so a receiver other than ViewAllReviewActivity throws
 * ClassCastException.
 */
internal class ViewAllReviewActivityListenToViewModelClosure(private val receiver: Any) :
    Function1<HulkReviewResponse?, Unit> {
    override fun invoke(p1: HulkReviewResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkAppsReviewsResponse(p1)
    }
}
