package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.google.gson.Gson
import retrofit2.Response

/*
Base of the repositories: runs a Retrofit call and turns its answer into the app's results.
safeApiCall gives a Resource (Status.Success with the body, or Status.Error with a message and the answer),
safeApiCall2 gives an Action (Success with the body, or Error with the server's error body).
 */
abstract class BaseApiResponse {

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<out T>): Resource<T> {
        return try {
            val response = apiCall()
            if (response.isSuccessful) {
                Resource(Status.Success, response.body(), null)
            } else {
                @Suppress("UNCHECKED_CAST")
                Resource.error(errorMessage(response), response as Response<T>)
            }
        } catch (e: Exception) {
            Resource.error(e.message ?: e.toString(), null)
        }
    }

    suspend fun <T> safeApiCall2(apiCall: suspend () -> Response<out T>): Action<T> {
        return try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Action.Success<T>(body)
            } else {
                Action.Error(errorData(response))
            }
        } catch (e: Exception) {
            Action.Error(ApiResponseErrorData().apply { errorMessage = e.message ?: e.toString() })
        }
    }

    private fun errorMessage(response: Response<*>): String =
        errorData(response).errorMessage ?: ""

    // The server's own message when its error body says one, else the HTTP status.
    private fun errorData(response: Response<*>): ApiResponseErrorData {
        val errorBody = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        val parsed = try {
            Gson().fromJson(errorBody, ApiResponseErrorData::class.java)
        } catch (e: Exception) {
            null
        }
        return (parsed ?: ApiResponseErrorData()).apply {
            if (errorMessage.isNullOrBlank()) {
                errorMessage = errorDescription?.takeIf { it.isNotBlank() }
                    ?: "${response.code()} ${response.message()}".trim()
            }
        }
    }
}
