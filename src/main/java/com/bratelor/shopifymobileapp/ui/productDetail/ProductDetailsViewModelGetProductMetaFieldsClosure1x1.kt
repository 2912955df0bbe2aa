/*
 * Flow collector for product metafield results. On Success it posts the data to the view model's
 * metafields holder; otherwise it only logs.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.MetaFieldsResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductDetailsViewModelGetProductMetaFieldsClosure1x1<T>(
    private val productDetailsViewModel: ProductDetailsViewModel
) : FlowCollector<Resource<MetaFieldsResponse>> {
    override suspend fun emit(value: Resource<MetaFieldsResponse>) {
        // Every non-Success status goes to the else branch. Nothing is posted there, so the
        // metafields holder is left unchanged.
        if (value.status == Status.Success) {
            productDetailsViewModel._productMetaFieldsResponse.postValue(value.data)
        } else {
            Timber.e("Error getProductMetaFields %s", value.message)
        }
    }

}
