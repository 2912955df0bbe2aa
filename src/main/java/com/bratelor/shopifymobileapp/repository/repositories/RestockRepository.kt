/*
 * Wraps two restock-notification endpoints of the rest service as cold flows. Each sends
 * AppFeatures.restockMasterKey as clientId and emits one Resource built by the inherited
 * safeApiCall.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockMasterAppSettings
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockNotifyMeResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class RestockRepository(private val rest: RestServiceProvider) : BaseApiResponse() {

    /**
     * Calling this sends nothing: the request runs once per collection, on Dispatchers.IO because
     * of flowOn, and the flow completes after its single emission.
     */
    suspend fun callRestockNotifyMe(body: NotifyMe): Flow<Resource<RestockNotifyMeResponse>> = flow {
        val response = safeApiCall { rest.restockService.callRestockNotify(clientId = AppFeatures.restockMasterKey, request = body) }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getRestockMasterAppSettings(): Flow<Resource<RestockMasterAppSettings>> = flow {
        // Takes no request body, so the key, read when the flow is collected, is the only input.
        val response = safeApiCall { rest.restockService.getRestockMasterAppSettings(clientId = AppFeatures.restockMasterKey) }
        emit(response)
    }.flowOn(Dispatchers.IO)
}
