/*
 * Wraps order-tracking REST calls on rest.ostService as coroutine flows. Each method builds a cold
 * flow that, once collected, makes one request through safeApiCall and emits the single Resource
 * it returns. flowOn(Dispatchers.IO) runs that request on the IO dispatcher, not the collector's.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.OSTSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OSTRepository(internal val rest: RestServiceProvider) : BaseApiResponse() {

    //get the ost settings
    suspend fun getOSTSettings(): Flow<Resource<OSTSettingsResponse>> = flow {
        // Nothing is requested until the flow is collected, and each collection repeats the call;
        // flowOn affects only this upstream block.
        emit(safeApiCall { rest.ostService.getOSTSettings(clientId = AppFeatures.orderTrackerKey) })
    }.flowOn(Dispatchers.IO)
    //get Order Details
    suspend fun getOrderDetails(orderId: String): Flow<Resource<OrderDetail>> = flow {
        // Unlike its neighbours, this passes safeApiCall an OSTRepositoryGetOrderDetailsClosure2x1
        // built from this repository and orderId.
        emit(safeApiCall(OSTRepositoryGetOrderDetailsClosure2x1(this@OSTRepository, orderId)))
    }.flowOn(Dispatchers.IO)
    suspend fun  getOrderByEmail(orderId: String,email:String):Flow<Resource<OrderDetail>> = flow {

        emit(
            safeApiCall {
                // The tracker key goes positionally as the first argument; includeValues requests
                // line items and fulfillments with the order.
                rest.ostService.getOrderByEmail(
                    AppFeatures.orderTrackerKey,
                    orderId = orderId, email = email, includeValues = "lineitems,fulfillments")
            }
        )
    }.flowOn(Dispatchers.IO)
    suspend fun getEmailOrders(email:String,page:String):Flow<Resource<OrderEmailSearchResponse>> = flow{
        // page is forwarded unchanged as a string.
        emit(safeApiCall { rest.ostService.getEmailOrders(clientId = AppFeatures.orderTrackerKey,email=email,page =page )})
    }.flowOn(Dispatchers.IO)
    suspend fun getOSTOrderDetails(orderId :String):Flow<Resource<OrderDetailModel>> = flow {
        emit(safeApiCall { rest.ostService.getOSTOrderDetails(clientId = AppFeatures.orderTrackerKey,orderId = orderId) })
    }.flowOn(Dispatchers.IO)
}
