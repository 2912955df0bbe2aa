/*
 * Contract for translating text: it takes an API key that may be null, the text and a target
 * language, and suspends until a Resource with the reply is ready.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.repository.models.responseModel.GoogleTranslateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource

interface GoogleTranslateRepository {
    suspend fun doGoogleTranslate(
        apiKey: String?,
        textToTranslate: String,
        targetLanguage: String
    ): Resource<GoogleTranslateResponse>
}
