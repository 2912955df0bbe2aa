/*
 * Wraps a call result with a status, data, message and optional raw Retrofit response, and adds
 * Flow operators that run a callback on Error, Loading or Success actions. Each operator only
 * peeks, so they can be chained in any order.
 */
package com.bratelor.shopifymobileapp.repository.service

import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import retrofit2.Response

data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorResponse : Response<T>? = null,
) {
    companion object {
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.Success, data, null)

        /**
         * Data is always null here; callers read the message or raw response instead.
         */
        fun <T> error(msg: String, errorResponse : Response<T>?): Resource<T> =
            Resource(Status.Error, null, msg, errorResponse)

    }
}

fun <T> Flow<Action<T>>.onError(action: suspend (ApiResponseErrorData) -> Unit): Flow<Action<T>> {
    return transform {
        if (it is Action.Error)
            it.error?.let { error -> action.invoke(error) }

        // Every action is re-emitted, including ones that matched, so later operators still see
        // it.
        emit(it)
    }
}

fun <T> Flow<Action<T>>.onLoading(action: suspend (Boolean) -> Unit): Flow<Action<T>> {
    return transform {
        if (it is Action.Loading)
            action.invoke(it.showLoader)

        emit(it)
    }
}

fun <T> Flow<Action<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Action<T>> {
    return transform {
        if (it is Action.Success)
            // The callback is skipped when a Success carries null data.
            it.data?.run { action.invoke(this) }

        emit(it)
    }
}
