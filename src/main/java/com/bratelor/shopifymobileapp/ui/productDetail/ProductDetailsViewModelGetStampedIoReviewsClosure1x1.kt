/*
 * Flow collector for one product's Stamped.io reviews. Success data is posted to the view model's
 * reviews holder. On failure it logs any error response with its request context and signals the
 * reviews error channel.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelGetStampedIoReviewsClosure1x1 (
    private val productDetailsViewModel: ProductDetailsViewModel,
    private val token: String,
    private val productId :String  ) : FlowCollector<Resource<StampedIOReviewResponse>> {
    override suspend fun emit(value: Resource<StampedIOReviewResponse>) {
        if(value.status == Status.Success){
            productDetailsViewModel._stampedIOProductReviews.postValue(value.data)
        }
        else{
            // A log entry is saved only when an error response is present. The context map records
            // the token, the store hash from AppFeatures and the product id.
            value.errorResponse?.let {
                productDetailsViewModel.apiErrorLogger.saveErrorLog("getStampedIoReviews",
                    mapOf("token" to token,"stampedIOId" to AppFeatures.stampedIOStoreHash,"productId" to productId), response = it)
            }
            // Posted on every failure, whether or not anything was logged. The Throwable carries
            // no message.
            productDetailsViewModel._reviewsErrorResponse.postValue(Throwable())
        }

    }

}
