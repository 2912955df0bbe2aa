/*
 * Packages the app-install report as a suspending no-argument function, holding the repository and
 * request body until it is invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import retrofit2.Response

internal class HulkMobileRepositoryImplSendAppInstalledDataClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: AppInstallRequestBody,
) : suspend () -> Response<AppInstallResponse> {
    override suspend fun invoke(): Response<AppInstallResponse> {
        // Only the body is passed here; unlike the abandoned-cart call, no token is captured.
        return repository.apiService.sendAppInstalledData(body = body)
    }
}
