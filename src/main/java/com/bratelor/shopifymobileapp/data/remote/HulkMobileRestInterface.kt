/*
 * Declares suspend Retrofit calls to one backend whose base URL is set where the interface is
 * built. Each returns a retrofit2 Response, so callers must check the HTTP status and the body
 * themselves: a non-2xx code does not throw, though a network failure still does. Every method
 * sends an Accept header that defaults to application/json. collectAppToken and the six event
 * posts send no Authorization header, while the other eight methods need the caller to pass one.
 * Retrofit sends that value exactly as given and adds no scheme prefix.
 */
package com.bratelor.shopifymobileapp.data.remote

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDetails
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSessionRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MobileUserRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryResponse
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SendCustomerTokenRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody

import okhttp3.ResponseBody

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Query

interface HulkMobileRestInterface {

    /**
     * Each map entry becomes one query parameter. An empty map adds none, and Retrofit rejects a
     * null key or value with an IllegalArgumentException before any request is sent.
     */
    @GET("mytoken")
    suspend fun collectAppToken(
        @Header("Accept") accept: String = "application/json",
        @QueryMap params: HashMap<String, String>
    ): Response<AppToken>

    /**
     * Both query values are non-null Strings, so each request carries view and device_id, even
     * when they are empty.
     */
    @GET("api/1.7/collect")
    suspend fun collectAppDetails(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @Query("view") view: String,
        @Query("device_id") device_id: String
    ): Response<AppDetails>

    /**
     * Returns a single MultiCurrencyPojo. collectMultiCurrencies below parses a list of the same
     * type from a different path.
     */
    @GET("api/currency_converter")
    suspend fun getCurrencyRate(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @QueryMap params: HashMap<String, String>
    ): Response<MultiCurrencyPojo>

    @GET("api/currency_details")
    suspend fun collectMultiCurrencies(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @QueryMap params: HashMap<String, String>
    ): Response<ArrayList<MultiCurrencyPojo>>

    /**
     * Although this is a POST, it sends no body: both values go in the query string.
     * notification_status is an Int chosen by the caller and is sent as its decimal text.
     */
    @POST("api/stop_user_notifications")
    suspend fun onOffNotifications(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @Query("device_id") device_id: String,
        @Query("notification_status") notification_status: Int
    ): Response<AppInstallResponse>

    /**
     * The six methods from here down post to the same api/app/event path and share the
     * AppInstallResponse result. The request body type is the only thing that differs between
     * them.
     */
    @POST("api/app/event")
    suspend fun sendAppInstalledData(
        @Header("Accept") accept: String = "application/json",
        @Body body: AppInstallRequestBody
    ): Response<AppInstallResponse>

    @POST("api/app/event")
    suspend fun sendAppSessionData(
        @Header("Accept") accept: String = "application/json",
        @Body body: AppSessionRequestBody
    ): Response<AppInstallResponse>

    @POST("api/app/event")
    suspend fun callCartPerformApi(
        @Header("Accept") accept: String = "application/json",
        @Body body: CartPerformRequestBody
    ): Response<AppInstallResponse>

    @POST("api/app/event")
    suspend fun callProductSeenApi(
        @Header("Accept") accept: String = "application/json",
        @Body body: ProductSeenRequestBody
    ): Response<AppInstallResponse>

    @POST("api/app/event")
    suspend fun callSaleProductApi(
        @Header("Accept") accept: String = "application/json",
        @Body body: SaleRequestBody
    ): Response<AppInstallResponse>

    @POST("api/app/event")
    suspend fun callAbandonedCartConversionApi(
        @Header("Accept") accept: String = "application/json",
        @Body body: AbandonedCartConversionBody
    ): Response<AppInstallResponse>

    /**
     * Returning Response<ResponseBody> skips JSON conversion, so the caller gets the raw bytes and
     * must parse them itself.
     */
    @POST("api/mobileuser")
    suspend fun callMobileUserApi(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @Body body: MobileUserRequestBody
    ): Response<ResponseBody>

    @POST("api/mobileuser/setCustomerToken")
    suspend fun callSendCustomerTokenApi(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @Body body: SendCustomerTokenRequestBody
    ): Response<ResponseBody>

    /**
     * Uses PATCH rather than POST on the mobileuser tags path, with the tags sent as a JSON body.
     */
    @PATCH("api/mobileuser/tags")
    suspend fun saveAbandonedCartApi(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @Body body: AbandonedCartTagsRequestBody
    ): Response<ResponseBody>

    /**
     * The map takes Any values, and each one is turned into query text by the installed converter
     * or by toString. For example, 2 becomes "2".
     */
    @GET("api/notification_history")
    suspend fun getNotificationHistory(
        @Header("Accept") accept: String = "application/json",
        @Header("Authorization") token: String,
        @QueryMap params: HashMap<String, Any>
    ): Response<NotificationHistoryResponse>
}
