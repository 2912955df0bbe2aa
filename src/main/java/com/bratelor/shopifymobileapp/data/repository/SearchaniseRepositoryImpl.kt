/*
 * Runs a search query through SearchaniseRestInterface and reports it as a Flow of Action. It
 * emits loading on, then the result as wrapped by safeApiCall2 from BaseApiResponse, then loading
 * off.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.data.remote.SearchaniseRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

class SearchaniseRepositoryImpl(private val apiService: SearchaniseRestInterface) :
    BaseApiResponse(), SearchaniseRepository {

    override fun doSearchaniseSearch(queryHashMap: HashMap<String, Any>): Flow<Action<SearchanizeItemResponse>> =
        flow {
            emit(Action.Loading(true))
            emit(safeApiCall2 { apiService.getSearchaniseSearch(queryMap = queryHashMap) })
            // Sent after the result, so collectors see loading end once the result has been
            // emitted.
            emit(Action.Loading(false))
        }
}
