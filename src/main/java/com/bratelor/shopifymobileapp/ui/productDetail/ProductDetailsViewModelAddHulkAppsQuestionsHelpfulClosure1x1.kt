/*
 * Routes each HulkQuestionHelpfulResponse resource into the view model: Status.Success posts its
 * data to mHulkQuestionHelpfulResponse, and every other status posts an Exception built from the
 * resource message to _errorResponse. Nothing is passed on to another collector.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkQuestionHelpfulResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelAddHulkAppsQuestionsHelpfulClosure1x1<T>(private val pdvm: ProductDetailsViewModel) :
    FlowCollector<Resource<HulkQuestionHelpfulResponse>> {
    override suspend fun emit(value: Resource<HulkQuestionHelpfulResponse>) {
        if (value.status == Status.Success) {
            pdvm.mHulkQuestionHelpfulResponse.postValue(value.data)
        } else {
            pdvm._errorResponse.postValue(Exception(value.message))
        }
    }
}
