/*
 * Hands each HulkReviewHelpfulResponse resource to the view model, with Status.Success posting its
 * data to mHulkReviewHelpfulResponse; the collector forwards nothing further.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkReviewHelpfulResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsViewModelAddHulkAppsReviewsHelpfulClosure1x1<T>(private val pdvm: ProductDetailsViewModel) :
    FlowCollector<Resource<HulkReviewHelpfulResponse>> {
    override suspend fun emit(value: Resource<HulkReviewHelpfulResponse>) {
        if (value.status == Status.Success) {
            pdvm.mHulkReviewHelpfulResponse.postValue(value.data)
        } else {
            pdvm._errorResponse.postValue(Exception(value.message))
        }
    }
}
