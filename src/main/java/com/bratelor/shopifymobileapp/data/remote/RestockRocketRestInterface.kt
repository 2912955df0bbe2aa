/*
 * Posts a RestockRocketRequest as JSON to api/v1/intents.json, with the shop identified by the
 * X-Shopify-Shop-Domain header, and returns the raw response body unparsed.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketRequest

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RestockRocketRestInterface {

    /**
     * Retrofit skips a header whose value is null, so a null shopDomain sends the request without
     * that header.
     */
    @POST("api/v1/intents.json")
    suspend fun callNotifyMe(
        @Header("Accept") accept: String = "*/*",
        @Header("Content-Type") contentType: String = "application/json",
        @Header("X-Shopify-Shop-Domain") shopDomain: String?,
        @Body request: RestockRocketRequest
    ): Response<ResponseBody>

}
