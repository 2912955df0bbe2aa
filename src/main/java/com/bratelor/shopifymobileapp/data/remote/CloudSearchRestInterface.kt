/*
 * Retrofit definition for a single search request that posts a CloudSearchRequestBody and gets a
 * CloudSearchResponse wrapped in Response.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchRequestBody
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CloudSearchRestInterface {

    /**
     * type defaults to shopify and shop to BaseApplication.DEV_URL, and both are sent as query
     * parameters unless the caller passes other values.
     */
    @POST("v1/search")
    suspend fun getCloudSearchResults(
        @Query("type")
        type: String = "shopify",
        @Query("shop")
        shop: String = BaseApplication.DEV_URL,
        @Body
        body: CloudSearchRequestBody
    ): Response<CloudSearchResponse>

}
