package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.repository.models.responseModel.GoogleTranslateResponse
import com.bratelor.shopifymobileapp.repository.service.Resource

interface GoogleTranslateRepository {
    suspend fun doGoogleTranslate(
        textToTranslate: String,
        targetLanguage: String,
        apiKey: String
    ): Resource<GoogleTranslateResponse>
}
