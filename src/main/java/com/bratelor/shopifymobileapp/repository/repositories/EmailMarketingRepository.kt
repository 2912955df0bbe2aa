/*
 * Adds an email address to a newsletter list on one of two mail services and reports the outcome
 * through a callback instead of a return value. Each method makes one suspending call and calls
 * the callback exactly once: with the thrown message if the call fails, with the response body on
 * success, or with a message drawn from the error body via Gson.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.commons.extensions.getGsonMapType
import com.bratelor.shopifymobileapp.commons.extensions.isValidJson
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import retrofit2.Response

@Suppress("BlockingMethodInNonBlockingContext")
class EmailMarketingRepository(
    private val gson: Gson,
    private val preferences: SharedPreferences,
    private val rest: RestServiceProvider,
) {

    /**
     * The caller supplies the RestInterface, while the Klaviyo method below uses the service held
     * by rest.
     */
    suspend fun addSubscriberToNewsletter(
        api: RestInterface,
        listId: String,
        body: MailChimpSubscriber,
        result: (Resource<Any?>) -> Unit
    ) {
        // lateinit lets the response be assigned inside try and read afterwards; the return in
        // catch guarantees it is set before that read.
        lateinit var response: Response<*>
        try {
            // The first parameter of the endpoint keeps its default value
            response =
                api.addSubscriberToMailChimp(listId = listId, body = body)
        } catch (throwable: Throwable) {
            result(Resource.error(throwable.message ?: throwable.toString(), null))
            return
        }
        result(
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                // Only a 400 body is parsed for a title; if there is no body, Gson returns null
                // and the message becomes empty, and any other status gives "error".
                if (response.code() == 400) {
                    val error = response.errorBody()?.string()
                    val jsonParseException =
                        gson.fromJson(error, MailChimpError::class.java)
                    Resource.error(jsonParseException?.title ?: "", null)
                } else {
                    Resource.error("error", null)
                }
            }
        )
    }

    suspend fun addSubscriberToKlaviyoNewsletter(
        listId: String,
        body: KlaviyoSubscriptionRequest,
        result: (Resource<Any>) -> Unit
    ) {
        lateinit var response: Response<*>
        try {
            response =
                rest.klaviyoService.addSubscriberToKlaviyo(listId = listId, request = body)
        } catch (throwable: Throwable) {
            result(Resource.error(throwable.message ?: throwable.toString(), null))
            return
        }
        result(
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                val error = response.errorBody()?.string()
                val klaviyoError =
                    if (error != null && error.isValidJson()) gson.fromJson(error, getGsonMapType()) as Map<String, String?>
                    else mapOf("detail" to "Internal server error")
                Resource.error(klaviyoError["detail"] ?: "", null)
            }
        )
    }
}
