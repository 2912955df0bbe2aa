/*
 * Retrofit response helpers: error bodies are decoded with the app's shared Gson, and network
 * exceptions are turned into short user messages.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

fun <T> Response<T>.getApiError(): ApiResponseErrorData {
    return try {
        // errorBody().string() drains the body, so it can be read only once per response.
        BaseApplication.gson.fromJson<ApiResponseErrorData>(
            errorBody()?.string(),
            object : TypeToken<ApiResponseErrorData>() {}.type
        )
    } catch (e: Exception) {
        // Any decoding failure becomes a Throwable carrying the HTTP status, for example "404 Not
        // Found".
        throw Throwable("${raw().code} ${raw().message}")
    }

}

/**
 * A failed response has its error body decoded into the same type T, so T has to fit both success
 * and error payloads.
 */
inline fun <reified T : Any> Response<T>.getResponse(): T {
    return if (raw().isSuccessful) {
        // A successful response with a null body falls back to decoding the error body.
        body() ?: BaseApplication.gson.fromJson<T>(
            errorBody()?.string(),
            object : TypeToken<T>() {}.type
        )
    } else {
        BaseApplication.gson.fromJson<T>(errorBody()?.string(), object : TypeToken<T>() {}.type)
    }
}

fun Throwable?.toAction(): String? {
    // Only the three connection exception types get fixed messages; any other throwable gives its
    // own message, and a null receiver gives null.
    return when (this) {
        is UnknownHostException -> {
            "No internet connection"
        }
        is java.net.ConnectException -> {
            "Connection timed out"
        }
        is java.net.SocketTimeoutException -> {
            "Read timeout"
        }
        else -> this?.message
    }
}
