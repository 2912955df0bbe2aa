/*
 * Runs the splash screen's network work through the repository: it reports the app install,
 * fetches an app token and app details, and looks up currency rates. Results reach observers
 * through read-only LiveData fields backed by private mutable ones. The launched coroutines run on
 * the IO dispatcher, so they publish with postValue. A failed token request logs its parameters
 * along with the error response, when there is one, and then posts an exception to errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.extensions.setAppInstalled
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDetails
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class SplashViewModel(private val hulkMobileRepository: HulkMobileRepository) : BaseViewModel() {

    /**
     * Only collectAppToken posts here, once for each non-success emission.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    /**
     * Each pair is forwarded exactly as the repository emits it.
     */
    private val _appDetailsResponse = MutableLiveData<Pair<Int, Resource<AppDetails>>>()
    val appDetailsResponse: LiveData<Pair<Int, Resource<AppDetails>>>
        get() = _appDetailsResponse

    private val _appTokenResponse = MutableLiveData<AppToken>()
    val appTokenResponse: LiveData<AppToken>
        get() = _appTokenResponse

    private val viewModel = this


    /**
     * Suspends until the repository flow completes, so the caller owns the coroutine; the
     * installed flag in preferences is set only on a Success emission, and other statuses leave it
     * unchanged.
     */
    suspend fun callAppInstalledApi() {
        val requestBody = AppInstallRequestBody()
        requestBody.shop = BaseApplication.DEV_URL
        requestBody.deviceId = BaseApplication.deviceId
        requestBody.data = AppInstallData()
        hulkMobileRepository.sendAppInstalledData(requestBody).collect {
            if (it.status == Status.Success) {
                preferences.setAppInstalled(true)
            }
        }
    }

    fun collectAppDetails(view: String?, token: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            hulkMobileRepository.collectAppDetails(token, view ?: "").collect {
                _appDetailsResponse.postValue(it)
            }
        }
    }

    fun collectAppToken() {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            val queryMap = hashMapOf(
                "shop" to BaseApplication.DEV_URL,
                "device_type" to "Android",
                "device_id" to BaseApplication.deviceId,
                "app_version" to "2.1",
                "api_version" to "1.7",
                "mobile_buy_sdk" to "2023-04",
            )
            hulkMobileRepository.collectAppToken(queryMap).collect {
                if (it.status == Status.Success) _appTokenResponse.postValue(it.data) else {
                    if (it.errorResponse != null) {
                        // The query map is serialized to JSON so the log records exactly what was
                        // sent.
                        apiErrorLogger.saveErrorLog("collectAppToken", viewModel.gson.toJson(queryMap), it.errorResponse)
                    }
                    _errorResponse.postValue(Exception(""))
                }
            }
        }
    }

    /**
     * Switches to the view model scope's context before calling the repository and returns its
     * result unchanged, which may be null.
     */
    suspend fun getCurrencyRate(queryMap: HashMap<String, String>): MultiCurrencyPojo? =
        withContext(viewModelScope.coroutineContext) {
            hulkMobileRepository.getCurrencyRate(queryMap)
        }
}
