/*
 * Collects HulkApps questions results and posts successful data to the view model's questions
 * LiveData.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsQuestionsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelGetHulkAppsQuestionsClosure1x1(
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Resource<HulkAppsQuestionsResponse>> {

    override suspend fun emit(value: Resource<HulkAppsQuestionsResponse>) {
        // Any non-success status only prints its message to standard output without a newline, and
        // the LiveData keeps its previous value.
        if (value.status == Status.Success)
            viewModel.mHulkQuestionsResponse.postValue(value.data)
        else
            System.out.print(value.message)
    }
}
