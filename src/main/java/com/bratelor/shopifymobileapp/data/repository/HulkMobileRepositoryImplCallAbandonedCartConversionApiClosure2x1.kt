/*
 * Packages the abandoned-cart conversion request as a zero-argument suspend function: the body is
 * captured at construction and sent only when the object is invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import retrofit2.Response

internal class HulkMobileRepositoryImplCallAbandonedCartConversionApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: AbandonedCartConversionBody
) : suspend () -> Response<AppInstallResponse> {
    /**
     * Returns apiService's Response unchanged, so callers must check its status.
     */
    override suspend fun invoke(): Response<AppInstallResponse> =
        repository.apiService.callAbandonedCartConversionApi(body = body)
}
