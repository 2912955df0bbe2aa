/*
 * Wraps two store-credit REST calls as cold flows, where each collection makes one request and
 * emits a loading-on state, the Action returned by the inherited safeApiCall2, then loading-off.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse
import com.bratelor.shopifymobileapp.data.remote.CreditYardsRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditYardsRepositoryImpl(private val apiService:CreditYardsRestInterface):BaseApiResponse(),CreditYardsRepository {


    override fun createStoreCreditCheckout(body: CreditYardsCheckoutBody): Flow<Action<CreditYardsCheckoutResponse>>  = flow {
        // Emitted before the suspending call, so a collector sees loading before the request
        // starts.
        emit(Action.Loading(true))
        val response = safeApiCall2 { apiService.createStoreCreditCheckout(body = body) }
        emit(response)
        // Sent after the result, so a collector receives the outcome while loading is still on.
        emit(Action.Loading(false))
    }

    /**
     * Follows the same three-emission order, but the payload is typed Any, so callers must cast
     * it.
     */
    override fun getStoreCreditCustomer(body: CreditYardsBody): Flow<Action<Any>> = flow {
        emit(Action.Loading(true))
        val response = safeApiCall2 {  apiService.getStoreCreditCustomer(body = body)}
        emit(response)
        emit(Action.Loading(false))

    }

}
