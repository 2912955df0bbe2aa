/*
 * Carries the state of a request as a success with data, an error with ApiResponseErrorData, or a
 * loading state with a loader flag; each subclass sets only its own field and leaves the others
 * null or false.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData

sealed class Action<T>(val data: T? = null, val error: ApiResponseErrorData? = null, val showLoader: Boolean = false) {
    class Success<T>(data: T) : Action<T>(data = data)
    class Error<T>(data: ApiResponseErrorData) : Action<T>(error = data)
    class Loading<T>(showLoader: Boolean) : Action<T>(showLoader = showLoader)
}
