/*
 * Exposes two cold flows that call the same REST method with different path prefixes. Each emits a
 * single result wrapped by safeApiCall2 from BaseApiResponse.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.data.remote.BoostRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

class BoostRepositoryImpl(private val apiService: BoostRestInterface) : BaseApiResponse(), BoostRepository {
    override fun callBoostProducts(filter: String): Flow<Action<BoostSearchData>> = flow {
        // The caller's filter string is appended verbatim after "?", so it must already be a query
        // string. The request runs again each time the flow is collected.
        emit(safeApiCall2 { apiService.callBoostSearch(url = "bc-sf-filter/filter?$filter") })
    }

    override fun callBoostSearch(filter: String): Flow<Action<BoostSearchData>> = flow {
        emit(safeApiCall2 { apiService.callBoostSearch(url = "bc-sf-filter/search?$filter") })
    }
}
