/*
 * Acts as the terminal collector for a question-creation result: a successful resource posts its
 * data, possibly null, to the question response, while any other status posts a fixed retry text
 * to the shared review message instead.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewCreateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelCreateHulkAppsQuestionClosure1x1(
    private val viewModel: ProductDetailsViewModel,
) : FlowCollector<Resource<HulkReviewCreateResponse>> {
    override suspend fun emit(resource: Resource<HulkReviewCreateResponse>) {
        if (resource.status == Status.Success) {
            viewModel._hulkQuestionResponse.postValue(resource.data)
        } else {
            viewModel._reviewsResponse.postValue("Question not submitted, please try again later")
        }
    }
}
