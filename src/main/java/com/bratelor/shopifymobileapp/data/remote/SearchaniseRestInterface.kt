/*
 * Retrofit call to Searchanise's getresults path; query parameters come from a map and the reply
 * is parsed as SearchanizeItemResponse.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * RESTful service interface for Searchanise service
 */
interface SearchaniseRestInterface {
    /**
     * Each map entry is sent as one query parameter.
     */
    @GET("getresults")
    suspend fun getSearchaniseSearch(
        @QueryMap queryMap: HashMap<String, Any>
    ): Response<SearchanizeItemResponse>
}
