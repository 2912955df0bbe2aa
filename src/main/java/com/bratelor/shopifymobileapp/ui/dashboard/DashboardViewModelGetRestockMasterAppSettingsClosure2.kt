/*
 * Shared collector for the restock settings resource: a Success passes resource.data to
 * BaseApplication.setRestockMasterAppSettings without a null check, and any other status prints
 * the message of the error response's raw(), or null when none is attached.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockMasterAppSettings
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

internal object DashboardViewModelGetRestockMasterAppSettingsClosure2 :
    FlowCollector<Resource<RestockMasterAppSettings>> {
    override suspend fun emit(
        value: Resource<RestockMasterAppSettings>
    ) {
        val resource = value
        if (resource.status == Status.Success) {
            BaseApplication.setRestockMasterAppSettings(resource.data)
        } else {
            val errorResponse = resource.errorResponse
            System.out.print(if (errorResponse != null) errorResponse.raw().message else null)
        }
    }
}
