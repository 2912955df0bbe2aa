/*
 * Captures a cart-perform body so the call can be passed around as a suspend function and run
 * later.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import retrofit2.Response

internal class HulkMobileRepositoryImplCallCartPerformApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: CartPerformRequestBody
) : suspend () -> Response<AppInstallResponse> {
    /**
     * Each invoke issues a fresh request with the same captured body.
     */
    override suspend fun invoke(): Response<AppInstallResponse> =
        repository.apiService.callCartPerformApi(body = body)
}
