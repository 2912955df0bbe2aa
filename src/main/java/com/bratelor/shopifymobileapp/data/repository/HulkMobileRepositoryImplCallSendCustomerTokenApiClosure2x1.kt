/*
 * Sends a customer-token body together with the token read from preferences, returning the
 * unparsed ResponseBody.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SendCustomerTokenRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal class HulkMobileRepositoryImplCallSendCustomerTokenApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val body: SendCustomerTokenRequestBody
) : suspend () -> Response<ResponseBody> {
    /**
     * getAppEmblem runs on every invoke, so a repeated call uses the currently stored value, not
     * one taken at construction.
     */
    override suspend fun invoke(): Response<ResponseBody> =
        repository.apiService.callSendCustomerTokenApi(
            token = repository.preferences.getAppEmblem(),
            body = body
        )
}
