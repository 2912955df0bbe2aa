package com.bratelor.shopifymobileapp.ui.reviews

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAllReviewActivityListenToViewModelClosure2(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ViewAllReviewActivity::class.java, "handleHulkAppsQuestionsResponse", "handleHulkAppsQuestionsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/HulkAppsQuestionsResponse;)V", 0), Function1<HulkAppsQuestionsResponse?, Unit> {
    override fun invoke(p1: HulkAppsQuestionsResponse?) {
        (this.receiver as ViewAllReviewActivity).handleHulkAppsQuestionsResponse(p1)
    }
}
