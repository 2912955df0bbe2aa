/*
 * Wraps the remote REST interface for the mobile backend and turns each call into a cold Flow, a
 * Pair carrying an HTTP code, or a plain suspend result. Most methods build a single-value flow
 * that emits whatever safeApiCall from BaseApiResponse returns for a closure object holding this
 * repository and the call's arguments, and they move that work to Dispatchers.IO.
 * collectAppDetails handles its response by hand so that callers also get the status code.
 * getCurrencyRate reads a token from the shared preferences and calls the service directly. No
 * request runs until a returned flow is collected, and each new collection repeats the request.
 */
package com.bratelor.shopifymobileapp.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.controller.BaseApplication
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
import com.bratelor.shopifymobileapp.data.remote.HulkMobileRestInterface
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import java.util.ArrayList
import java.util.HashMap

/**
 * The constructor holds the service used by every request and the preferences from which
 * getCurrencyRate reads its token; apiService and preferences are internal, so other code in the
 * same module can reach them.
 */
class HulkMobileRepositoryImpl(private val context: Context,
    internal val apiService: HulkMobileRestInterface,
    internal val preferences: SharedPreferences): BaseApiResponse(),HulkMobileRepository {

    /**
     * Emits one Resource produced by safeApiCall and passes the query map to the closure
     * unchanged; because of flowOn the request runs on an IO thread while the collector keeps its
     * own context.
     */
    override suspend fun getNotificationHistory(notificationsAPIQuery: HashMap<String, Any>): Flow<Resource<NotificationHistoryResponse>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplGetNotificationHistoryClosure2x1(this@HulkMobileRepositoryImpl, notificationsAPIQuery)
        ))
    }.flowOn(Dispatchers.IO)


    /**
     * Emits exactly one Pair whose first value is the HTTP status code, or 0 when the call throws,
     * so callers can branch on the code as well as on the Resource.
     */
    override suspend fun collectAppDetails(
        token: String, view: String
    ): Flow<Pair<Int, Resource<AppDetails>>> = flow {
        try {
            // The device id is read from BaseApplication at call time rather than passed in by the
            // caller.
            val callApi = apiService.collectAppDetails(
                token = token, view = view, device_id = BaseApplication.getDeviceId()
            )
            val responseCode = callApi.raw().code
            val body = callApi.body()
            // Success needs both a 2xx status and a non-null parsed body. For example, a 200 whose
            // body parsed to null becomes Pair(200, error) with the raw status message, and a 404
            // becomes Pair(404, error) with the whole Response attached as data.
            if (callApi.raw().isSuccessful && body != null) {
                emit(
                    Pair(
                        responseCode, Resource.success(body)
                    )
                )
            } else emit(
                Pair(
                    responseCode, Resource.error(
                        callApi.raw().message, callApi
                    )
                )
            )
        } catch (e: Exception) {
            // Any exception thrown by the call or by reading the response lands here with code 0
            // and the exception message, or its toString when the message is null.
            emit(
                Pair(
                    0, Resource.error(e.message ?: e.toString(), null)
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun sendAppInstalledData(body: AppInstallRequestBody): Flow<Resource<AppInstallResponse>> =
        flow {
            emit(safeApiCall(
                HulkMobileRepositoryImplSendAppInstalledDataClosure2x1(this@HulkMobileRepositoryImpl, body)
            ))
        }.flowOn(Dispatchers.IO)

    /**
     * This call is not wrapped in a flow, so it runs on the caller's dispatcher and whatever
     * safeApiCall returns is dropped; the caller gets no result back.
     */
    override suspend fun sendAppSessionData(body: AppSessionRequestBody) {
        safeApiCall {
            apiService.sendAppSessionData(body = body)
        }
    }

    override suspend fun onOffNotifications(
        deviceId: String, status: Int
    ): Flow<Resource<AppInstallResponse>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplOnOffNotificationsClosure2x1(this@HulkMobileRepositoryImpl, deviceId, status)
        ))
    }.flowOn(Dispatchers.IO)

    override suspend fun collectAppToken(queryMap: HashMap<String, String>): Flow<Resource<AppToken>> =
        flow {
            emit(safeApiCall(
                HulkMobileRepositoryImplCollectAppTokenClosure2x1(this@HulkMobileRepositoryImpl, queryMap)
            ))
        }.flowOn(Dispatchers.IO)

    override suspend fun callCartPerformApi(body: CartPerformRequestBody): Flow<Resource<AppInstallResponse>> =
        flow {
            emit(safeApiCall(
                HulkMobileRepositoryImplCallCartPerformApiClosure2x1(this@HulkMobileRepositoryImpl, body)
            ))
        }.flowOn(Dispatchers.IO)

    override suspend fun callProductSeenApi(body: ProductSeenRequestBody): Flow<Resource<AppInstallResponse>> =
        flow {
            emit(safeApiCall(
                HulkMobileRepositoryImplCallProductSeenApiClosure2x1(this@HulkMobileRepositoryImpl, body)
            ))
        }.flowOn(Dispatchers.IO)

    /**
     * The token travels separately from the query map, whereas collectAppToken takes only a map.
     */
    override suspend fun collectMultiCurrencies(
        token: String, queryMap: HashMap<String, String>
    ): Flow<Resource<ArrayList<MultiCurrencyPojo>>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplCollectMultiCurrenciesClosure2x1(this@HulkMobileRepositoryImpl, token, queryMap)
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Like sendAppSessionData, this runs on the caller's dispatcher and discards the safeApiCall
     * result.
     */
    override suspend fun callMobileUserApi(token: String, body: MobileUserRequestBody) {
        safeApiCall {
            apiService.callMobileUserApi(token = token, body = body)
        }
    }

    override suspend fun callAbandonedCartConversionApi(body: AbandonedCartConversionBody): Flow<Resource<AppInstallResponse>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplCallAbandonedCartConversionApiClosure2x1(this@HulkMobileRepositoryImpl, body)
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Here the Resource wraps a raw okhttp ResponseBody rather than a parsed model, so the
     * collector has to read and close the body itself.
     */
    override suspend fun callSendCustomerTokenApi(body: SendCustomerTokenRequestBody): Flow<Resource<ResponseBody>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplCallSendCustomerTokenApiClosure2x1(this@HulkMobileRepositoryImpl, body)
        ))
    }.flowOn(Dispatchers.IO)

    override suspend fun saveAbandonedCartApi(
        token: String,
        body: AbandonedCartTagsRequestBody
    ): Flow<Resource<ResponseBody>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplSaveAbandonedCartApiClosure2x1(this@HulkMobileRepositoryImpl, token, body)
        ))
    }.flowOn(Dispatchers.IO)

    override suspend fun callSaleProductApi(body: SaleRequestBody): Flow<Resource<AppInstallResponse>> = flow {
        emit(safeApiCall(
            HulkMobileRepositoryImplCallSaleProductApiClosure2x1(this@HulkMobileRepositoryImpl, body)
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * Bypasses both safeApiCall and flowOn. It runs on the caller's dispatcher, lets any exception
     * from the service reach the caller, and returns null when the response carries no body.
     */
    override suspend fun getCurrencyRate(map: HashMap<String, String>): MultiCurrencyPojo? {
        // The app emblem stored in preferences serves as the request token, so it must be saved
        // before this method is called.
        val appEmblem = preferences.getAppEmblem()
        return apiService.getCurrencyRate(token = appEmblem, params = map).body()
    }
}
