/*
 * Wraps the cloud-search REST call in a cold flow that places loading-state actions around the
 * request's result, so collectors can track progress.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchRequestBody
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.data.remote.CloudSearchRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

class CloudSearchRepositoryImpl(private val apiService: CloudSearchRestInterface) :
    BaseApiResponse(),
    CloudSearchRepository {


    override fun doCloudSearch(body: CloudSearchRequestBody): Flow<Action<CloudSearchResponse>> = flow {
        // Collectors receive Loading(true), then the safeApiCall2 result, then Loading(false).
        emit(Action.Loading(true))
        emit(safeApiCall2 { apiService.getCloudSearchResults(body = body) })
        // This comes after the data, so a collector that keeps only the latest value ends on this
        // flag.
        emit(Action.Loading(false))
    }
}
