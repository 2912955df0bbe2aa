package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import xc.i0_2

internal class HulkMobileRepositoryImplSendAppInstalledDataClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: AppInstallRequestBody,
) : suspend () -> i0_2<AppInstallResponse> {
    override suspend fun invoke(): i0_2<AppInstallResponse> {
        return repository.apiService.sendAppInstalledData(body = body)
    }
}
