package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivityListenToViewModelClosure3(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "handleHulkReviewHelpfulResponse", "handleHulkReviewHelpfulResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkReviewHelpfulResponse;)V", 0), Function1<HulkReviewHelpfulResponse?, Unit> {
    override fun invoke(p1: HulkReviewHelpfulResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkReviewHelpfulResponse(p1)
    }
}
