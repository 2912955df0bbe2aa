package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * RESTful service interface for all the API requests to Boost service
 */
interface BoostRestInterface {
    @GET
    suspend fun callBoostSearch(
        @Url url: String
    ): Response<BoostSearchData>
}
