/*
 * Fetches an AppToken by passing a caller-built query map to apiService when invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken
import retrofit2.Response

internal class HulkMobileRepositoryImplCollectAppTokenClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val queryMap: HashMap<String, String>
) : suspend () -> Response<AppToken> {
    /**
     * The map is held by reference, so entries changed before invoke are the ones sent.
     */
    override suspend fun invoke(): Response<AppToken> =
        repository.apiService.collectAppToken(params = queryMap)
}
