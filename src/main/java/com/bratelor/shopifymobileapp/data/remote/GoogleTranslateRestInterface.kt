/*
 * Declares one Retrofit call to the Google Cloud Translation v2 endpoint, which translates q into
 * the target language. Unless overridden, it assumes English source text, plain-text format and
 * the base model.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.repository.models.responseModel.GoogleTranslateResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleTranslateRestInterface {
    @GET("translate/v2")
    suspend fun doGoogleTranslate(
        @Query("key") key: String?,
        @Query("q") q: String,
        @Query("target") target: String,
        @Query("source") source: String = "en",
        @Query("format") format: String = "text",
        @Query("model") model: String = "base"
    ): Response<GoogleTranslateResponse>
}
