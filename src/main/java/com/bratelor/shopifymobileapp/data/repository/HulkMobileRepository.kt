/*
 * Declares the calls the app makes to its own mobile backend: currency lists and rates, app
 * details and token, install, session and user reporting, notification history and toggling, and
 * cart, product-view, sale and abandoned-cart tracking. Most calls return a Flow of Resource.
 * sendAppSessionData and callMobileUserApi return nothing, and getCurrencyRate returns its result
 * directly.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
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
import com.bratelor.shopifymobileapp.repository.service.Resource
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap

interface HulkMobileRepository {
    /**
     * Takes the currency code as its own argument beside a map of string request fields.
     */
    suspend fun collectMultiCurrencies(
        currencyCode: String,
        requestBody: HashMap<String, String>
    ): Flow<Resource<ArrayList<MultiCurrencyPojo>>>

    /**
     * Each emission pairs an Int with the Resource, so collectors receive that number together
     * with the app details result.
     */
    suspend fun collectAppDetails(
        appId: String,
        timeZone: String
    ): Flow<Pair<Int, Resource<AppDetails>>>

    suspend fun collectAppToken(
        requestBody: HashMap<String, String>
    ): Flow<Resource<AppToken>>

    suspend fun sendAppInstalledData(
        requestBody: AppInstallRequestBody
    ): Flow<Resource<AppInstallResponse>>

    suspend fun getNotificationHistory(
        requestBody: HashMap<String, Any>
    ): Flow<Resource<NotificationHistoryResponse>>

    /**
     * Status is passed as an Int rather than a Boolean, and this signature does not limit its
     * values.
     */
    suspend fun onOffNotifications(
        token: String,
        status: Int
    ): Flow<Resource<AppInstallResponse>>

    /**
     * Has no return value, so callers learn nothing of success or failure from this call.
     */
    suspend fun sendAppSessionData(
        response: AppSessionRequestBody
    )

    suspend fun callAbandonedCartConversionApi(
        abandonedCartConversionBody: AbandonedCartConversionBody
    ): Flow<Resource<AppInstallResponse>>

    suspend fun callMobileUserApi(
        type: String,
        mobileUserRequestBody: MobileUserRequestBody
    )

    /**
     * Emits a raw okhttp ResponseBody, as saveAbandonedCartApi also does, leaving any parsing to
     * the collector.
     */
    suspend fun callSendCustomerTokenApi(
        sendCustomerTokenRequestBody: SendCustomerTokenRequestBody
    ): Flow<Resource<ResponseBody>>

    suspend fun callCartPerformApi(
        cartPerformRequestBody: CartPerformRequestBody
    ): Flow<Resource<AppInstallResponse>>

    suspend fun callProductSeenApi(
        productSeenRequestBody: ProductSeenRequestBody
    ): Flow<Resource<AppInstallResponse>>

    suspend fun callSaleProductApi(
        saleRequestBody: SaleRequestBody
    ): Flow<Resource<AppInstallResponse>>

    suspend fun saveAbandonedCartApi(
        checkoutId: String,
        abandonedCartTagsRequestBody: AbandonedCartTagsRequestBody
    ): Flow<Resource<ResponseBody>>

    /**
     * Unlike collectMultiCurrencies, this suspends and returns a nullable value itself rather than
     * a flow, so callers must handle null and get no Resource state.
     */
    suspend fun getCurrencyRate(
        requestBody: HashMap<String, String>
    ): MultiCurrencyPojo?
}
