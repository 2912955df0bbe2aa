/*
 * Gives subclasses injected Gson, SharedPreferences and an error logger, along with a translation
 * helper. doGoogleTranslate turns either a key/value map (serialized to JSON) or a plain string
 * into one query. It sends the query through the injected repository in viewModelScope when the
 * feature flag is on. The outcome is reported through callbacks from the job's completion handler.
 * A map query expects the translated text to still be JSON and decodes it back into a map, while a
 * string query returns a one-entry map.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.commons.extensions.formatLanguage
import com.bratelor.shopifymobileapp.data.repository.GoogleTranslateRepository
import com.bratelor.shopifymobileapp.repository.service.ApiErrorLogger
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

open class BaseViewModel : ViewModel(), KoinComponent {

    private val repository: GoogleTranslateRepository by inject()
    val gson: Gson by inject()
    val preferences: SharedPreferences by inject()
    val apiErrorLogger: ApiErrorLogger by inject()
    fun doGoogleTranslate(
        languageMap: HashMap<String, String>? = null,
        stringQuery: String? = null,
        onSuccess: ((query: HashMap<String, String>) -> Unit),
        onFailure: () -> Unit
    ) {
        // The map takes precedence when both are given; with neither, this throws before any
        // coroutine starts.
        val queryString =
            languageMap?.let { gson.toJson(languageMap) } ?: stringQuery
            ?: throw RuntimeException("Please pass the query for translation")
        val result = viewModelScope.async {
            // Target language of the translation
            val queryTo = "hi"

            // When translation is disabled, an error Resource is produced so the completion
            // handler reaches onFailure.
            if (AppFeatures.isGoogleTranslateEnable)
                repository.doGoogleTranslate(
                    AppFeatures.googleTranslateKey, queryString,
                    queryTo
                )
            else {
                Resource.error("LangShop implementation Pending", null)
            }

        }
        // Callbacks run inside the completion handler, on the thread that completes the job, so
        // callers must not assume the main thread.
        result.invokeOnCompletion {
            if (it == null) {
                // This is reached only when the job finished without an exception, so getCompleted
                // returns the Resource instead of throwing.
                val response = result.getCompleted()
                if (response.status == Status.Success) {
                    if (languageMap == null) {
                        // A plain string query is returned under a fixed key
                        val map = HashMap<String, String?>()
                        map["QUERY_TRANSLATION_KEY"] =
                            response.data?.data?.translations?.getOrNull(0)?.translatedText
                        onSuccess.invoke(map as HashMap<String, String>)
                        return@invokeOnCompletion
                    } else {
                        // A null or blank result, or a JSON parse exception below, skips the
                        // return and falls through to onFailure.
                        val translatedString =
                            response.data?.data?.translations?.getOrNull(0)?.translatedText?.formatLanguage()
                        if (!translatedString.isNullOrBlank()) {
                            try {

                                val map = gson.fromJson<HashMap<String, String>>(
                                    translatedString,
                                    object : TypeToken<HashMap<String, String>>() {}.type
                                )
                                Timber.d("Translated String :%s", gson.toJson(map))
                                onSuccess.invoke(map)
                                return@invokeOnCompletion
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }

                }
            } else if (!result.isCancelled) return@invokeOnCompletion
            onFailure.invoke()
        }
    }


}
