/*
 * Holds a sale request body for a suspend call that posts it via the repository's apiService and
 * returns the Response as is.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleRequestBody
import retrofit2.Response

internal class HulkMobileRepositoryImplCallSaleProductApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: SaleRequestBody
) : suspend () -> Response<AppInstallResponse> {
    /**
     * The result is not inspected here; success and body checks happen at the call site.
     */
    override suspend fun invoke(): Response<AppInstallResponse> =
        repository.apiService.callSaleProductApi(body = body)
}
