/*
 * Flow collector object holding no state; each emitted Resource<AppInstallResponse> has only its
 * data printed, showing "null" when absent, while status and message go unused.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.flow.FlowCollector

internal object ShoppingCartViewModelCallSaleProductApiClosure2 : FlowCollector<Resource<AppInstallResponse>> {
    override suspend fun emit(resource: Resource<AppInstallResponse>) {

        val responseData = resource.data

        println(responseData)

    }
}
