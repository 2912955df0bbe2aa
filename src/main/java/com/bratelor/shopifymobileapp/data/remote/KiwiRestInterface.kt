/*
 * Retrofit call for a Kiwi sizing chart that takes its query parameters from a map and parses the
 * reply as KiwiSizingResponse.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * RESTful service interface for Kiwi service
 */
interface KiwiRestInterface {
    /**
     * The relative path getSizingChart is resolved against the Retrofit base URL; each map entry
     * becomes one query parameter.
     */
    @GET("getSizingChart")
    suspend fun getSizingChart(
        @QueryMap queryMap: HashMap<String, Any>
    ): Response<KiwiSizingResponse>
}
