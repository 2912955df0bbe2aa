/*
 * Collects HulkApps review settings results and posts successful data to the view model's settings
 * LiveData.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.HulkAppsReviewsSettingsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelGetHulkAppsReviewCustomFieldsClosure1x1(
    private val viewModel: ProductDetailsViewModel
) :
    FlowCollector<Resource<HulkAppsReviewsSettingsResponse>> {
    override suspend fun emit(value: Resource<HulkAppsReviewsSettingsResponse>) {
        // Any other status becomes an Exception carrying the resource message, which may be null,
        // and is posted to the error LiveData. Observers there are told, unlike with the questions
        // and reviews collectors, which only print.
        if (value.status == Status.Success)
            viewModel._hulkAppsReviewsSettingsResponse.postValue(value.data)
        else
            viewModel._errorResponse.postValue(Exception(value.message))
    }
}
