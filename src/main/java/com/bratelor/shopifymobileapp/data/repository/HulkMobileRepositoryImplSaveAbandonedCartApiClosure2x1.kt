/*
 * Packages one abandoned-cart save call as a suspending no-argument function, holding the
 * repository, token and body until it is invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class HulkMobileRepositoryImplSaveAbandonedCartApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val token: String,
    private val body: AbandonedCartTagsRequestBody,
) : suspend () -> Response<ResponseBody> {
    override suspend fun invoke(): Response<ResponseBody> {
        // Each invoke calls apiService again with the same captured token and body.
        return repository.apiService.saveAbandonedCartApi(token = token, body = body)
    }
}
