/*
 * Requests the multi-currency list with a token and query map, both supplied by the caller at
 * construction.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import retrofit2.Response

internal class HulkMobileRepositoryImplCollectMultiCurrenciesClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val token: String,
    private val queryMap: HashMap<String, String>
) : suspend () -> Response<ArrayList<MultiCurrencyPojo>> {
    /**
     * Unlike the notification wrappers, the token here is fixed when the object is built rather
     * than read from preferences.
     */
    override suspend fun invoke(): Response<ArrayList<MultiCurrencyPojo>> =
        repository.apiService.collectMultiCurrencies(token = token, params = queryMap)
}
