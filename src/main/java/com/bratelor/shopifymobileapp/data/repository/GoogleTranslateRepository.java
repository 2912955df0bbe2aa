/*
 * Translation contract with one suspend call that takes the text, a target language and an API
 * key, and returns a Resource-wrapped GoogleTranslateResponse.
 */
package com.bratelor.shopifymobileapp.data.repository;

import com.bratelor.shopifymobileapp.repository.models.responseModel.GoogleTranslateResponse;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.coroutines.Continuation;

public interface GoogleTranslateRepository {

    Object doGoogleTranslate(
            String textToTranslate,
            String targetLanguage,
            String apiKey,
            Continuation<? super Resource<GoogleTranslateResponse>> continuation
    );

}
