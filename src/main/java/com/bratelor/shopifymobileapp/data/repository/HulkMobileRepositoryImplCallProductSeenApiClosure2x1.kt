/*
 * Defers the product-seen call: the constructor stores the request body, and invoke sends it
 * through the repository's apiService.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import retrofit2.Response

internal class HulkMobileRepositoryImplCallProductSeenApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: ProductSeenRequestBody
) : suspend () -> Response<AppInstallResponse> {
    /**
     * There is no error handling here, so exceptions thrown by the call reach the invoker.
     */
    override suspend fun invoke(): Response<AppInstallResponse> =
        repository.apiService.callProductSeenApi(body = body)
}
