/*
 * Offers reorder lookups as cold flows. When a flow is collected, it runs one reorderService
 * request through safeApiCall and emits that single Resource result. Both requests pass
 * AppFeatures.reorderKey as the client id.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderMasterSettings
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReorderRepository(
    internal val rest: RestServiceProvider
) : BaseApiResponse() {


    suspend fun getReorderDetails(
        orderId: String
    ): Flow<Resource<ReorderDetailsResponse>> {

        // Nothing is sent until the flow is collected, and each collection makes a fresh request
        // for orderId that emits exactly one Resource.
        return flow {
            emit(
                safeApiCall {
                    rest.reorderService.getReorderDetails(
                        clientId = AppFeatures.reorderKey,
                        orderId = orderId
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Has the same shape as getReorderDetails but sends only the client key, with no order id.
     */
    suspend fun getReorderMasterSettings(): Flow<Resource<ReorderMasterSettings>> {

        return flow {
            emit(
                safeApiCall {
                    rest.reorderService.getReorderMasterSettings(
                        clientId = AppFeatures.reorderKey
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
