/*
 * Wraps three remote calls as cold flows, each emitting a single Resource built by safeApiCall.
 * The request runs on Dispatchers.IO only once a collector starts, and nothing is cached or shared
 * between calls.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartDetailsRequestBody
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.VolumeDiscountInfo
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class POVDRepository(private val rest: RestServiceProvider) : BaseApiResponse() {
    /**
     * Uses the RestInterface passed in rather than the provider held by the class, so the caller
     * picks which service instance receives the draft order.
     */
    suspend fun createADraftOrder(service: RestInterface,body: DraftOrderRequestBody): Flow<Resource<DraftOrderResponse>> =
        flow {
            emit(safeApiCall { service.createADraftOrder(body) })
        }.flowOn(Dispatchers.IO)
    suspend fun getCartDetails(service: RestInterface,body: CartDetailsRequestBody): Flow<Resource<GetCartDetailsResponse>> =
        flow {
            emit(safeApiCall { service.getCartDetails(body) })
        }.flowOn(Dispatchers.IO)
    suspend fun getVolumeDiscountOfferTable(
        queryMap: HashMap<String, Any>
    ):Flow<Resource<VolumeDiscountInfo>> =
        flow {
            // Unlike the other two methods, this one takes its service from the constructor's
            // provider, so callers supply only the query map.
            emit(safeApiCall { rest.volumeDiscountService.getVolumeDiscountOfferTable(query = queryMap) })
        }.flowOn(Dispatchers.IO)
}
