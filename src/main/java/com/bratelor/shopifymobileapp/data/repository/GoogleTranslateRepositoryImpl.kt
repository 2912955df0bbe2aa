/*
 * Implements GoogleTranslateRepository by sending the request through GoogleTranslateRestInterface
 * inside safeApiCall, inherited from BaseApiResponse, whose result is returned as the Resource.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.remote.GoogleTranslateRestInterface
import com.bratelor.shopifymobileapp.repository.models.responseModel.GoogleTranslateResponse
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource

class GoogleTranslateRepositoryImpl(private val apiService: GoogleTranslateRestInterface) :
    BaseApiResponse(), GoogleTranslateRepository {

    override suspend fun doGoogleTranslate(
        apiKey: String?,
        textToTranslate: String,
        targetLanguage: String
    ): Resource<GoogleTranslateResponse> = safeApiCall {
        // Named arguments pass the API key as key, the text as q and the language as target.
        apiService.doGoogleTranslate(key = apiKey, q = textToTranslate, target = targetLanguage)
    }
}
