package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivityListenToViewModelClosure(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "handleHulkAppsReviewsResponse", "handleHulkAppsReviewsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkReviewResponse;)V", 0), Function1<HulkReviewResponse?, Unit> {
    override fun invoke(p1: HulkReviewResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkAppsReviewsResponse(p1)
    }
}
