/*
 * Retrofit service for store credit, where one call creates a credit checkout and the other looks
 * up a credit customer. Both POST JSON bodies and send an X-Shop-Api-Key header whose default,
 * AppFeatures.creditYardsKey, is read on every call.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CreditYardsRestInterface {
    /**
     * If creditYardsKey is null, Retrofit omits the X-Shop-Api-Key header from the request.
     */
    @POST("common/credits/checkout")
    suspend fun createStoreCreditCheckout(
        @Header("Content-Type")
        contentType : String = "application/json",
        @Header("X-Shop-Api-Key")
        shopApiKey: String? = AppFeatures.creditYardsKey,
        @Body
        body: CreditYardsCheckoutBody
    ): Response<CreditYardsCheckoutResponse>

    /**
     * Declared as Response<Any>, so the body has no typed fields and callers must inspect or cast
     * whatever the converter produced.
     */
    @POST("common/customers/get")
    suspend fun getStoreCreditCustomer(
        @Header("Content-Type")
        contentType : String = "application/json",
        @Header("X-Shop-Api-Key")
        shopApiKey: String? = AppFeatures.creditYardsKey,
        @Body
        body: CreditYardsBody
    ): Response<Any>
}
