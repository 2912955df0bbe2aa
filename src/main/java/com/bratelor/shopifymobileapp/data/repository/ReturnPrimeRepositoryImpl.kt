/*
 * Wraps the authentication call in a Flow. The store name and the app-wide key from AppFeatures go
 * to the interface, and safeApiCall2 wraps the ApiStatus reply into one emitted Action.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.remote.ReturnPrimeRestInterface
import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReturnPrimeRepositoryImpl constructor(
    private val apiService: ReturnPrimeRestInterface,
) : BaseApiResponse(),
    ReturnPrimeRepository {
    /**
     * The key is read when the flow is collected, not when this method runs, so a later change to
     * it is picked up.
     */
    override fun isAppAuthentic(store: String?): Flow<Action<ApiStatus>> =
        flow { emit(safeApiCall2 { apiService.returnPrimeAuthentication(returnToken = AppFeatures.returnPrimeKey, returnStore = store) }) }
}
