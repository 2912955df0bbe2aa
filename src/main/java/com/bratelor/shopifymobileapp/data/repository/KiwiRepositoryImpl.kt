/*
 * Exposes the sizing-chart call as a Flow. The query map goes unchanged to the REST interface, and
 * safeApiCall2 wraps that call into the single Action that the flow emits.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse
import com.bratelor.shopifymobileapp.data.remote.KiwiRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class KiwiRepositoryImpl constructor(private val apiService: KiwiRestInterface) :
    BaseApiResponse(), KiwiRepository {

    override fun getSizingChart(queries: HashMap<String, Any>): Flow<Action<KiwiSizingResponse>> =
        flow {
            // Nothing runs until the flow is collected. Each collection makes a fresh call and
            // yields exactly one emission.
            emit(safeApiCall2 { apiService.getSizingChart(queryMap = queries) })
        }
}
