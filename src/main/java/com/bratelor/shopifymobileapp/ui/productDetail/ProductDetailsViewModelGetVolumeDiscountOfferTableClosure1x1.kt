/*
 * Flow collector for volume discount table results. Success posts the data to the view model. On
 * failure it logs any error response with the stored query map and then posts an Exception that
 * carries the Resource message.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsViewModelGetVolumeDiscountOfferTableClosure1x1<T>(
    private val productDetailsViewModel: ProductDetailsViewModel,
    private val queryMap : HashMap<String, Any>) : FlowCollector<Resource<VolumeDiscountInfo>> {
    override suspend fun emit(value: Resource<VolumeDiscountInfo>) {
        if (value.status == Status.Success) {
            productDetailsViewModel._volumeDiscountInfo.postValue(value.data)
        } else {
            value.errorResponse?.let {
                productDetailsViewModel.apiErrorLogger.saveErrorLog("getVolumeDiscountOfferTable",queryMap,
                    response = it)
            }
            // Posted on every failure, even when errorResponse is null and nothing was logged.
            productDetailsViewModel._errorResponse.postValue(Exception(value.message))
        }
    }
}
