/*
 * Retrofit calls to Return Prime: an authentication check and two forms of order fetch, each
 * returning a Response that carries error status codes instead of throwing on them.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import okhttp3.ResponseBody
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * RESTful service interface for all the API requests to Return Prime service
 */
interface ReturnPrimeRestInterface {
    /**
     * Retrofit leaves out any header whose value is null.
     */
    @GET("channel/authenticate")
    suspend fun returnPrimeAuthentication(
        @Header("X-RPC-Token") returnToken: String?,
        @Header("X-RPC-Store") returnStore: String?
    ): Response<ApiStatus>

    /**
     * The order reply stays a raw ResponseBody that the caller must parse.
     */
    @GET("external/fetch-order")
    suspend fun returnPrimeFetchOrder(
        @QueryMap queryMap: HashMap<String, Any>
    ): Response<ResponseBody>

    /**
     * Overload taking a full URL that replaces the base URL, so the caller must build the path and
     * query itself.
     */
    @GET
    suspend fun returnPrimeFetchOrder(
        @Url url: String
    ): Response<ResponseBody>
}
