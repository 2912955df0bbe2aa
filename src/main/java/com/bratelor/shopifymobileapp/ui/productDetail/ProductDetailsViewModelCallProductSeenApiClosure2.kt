/*
 * A singleton collector that only prints each AppInstallResponse resource's data to standard
 * output, leaving status and message unread and updating no view model.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.flow.FlowCollector

object ProductDetailsViewModelCallProductSeenApiClosure2 : FlowCollector<Resource<AppInstallResponse>> {
    override suspend fun emit(value: Resource<AppInstallResponse>) {
        System.out.println(value.data)
    }
}
