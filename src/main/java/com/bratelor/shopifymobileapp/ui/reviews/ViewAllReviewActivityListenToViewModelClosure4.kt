package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivityListenToViewModelClosure4(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "handleHulkQuestionHelpfulResponse", "handleHulkQuestionHelpfulResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkQuestionHelpfulResponse;)V", 0), Function1<HulkQuestionHelpfulResponse?, Unit> {
    override fun invoke(p1: HulkQuestionHelpfulResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkQuestionHelpfulResponse(p1)
    }
}
