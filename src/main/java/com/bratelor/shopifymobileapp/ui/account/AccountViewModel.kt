/*
 * Loads the store's currency list for the account screen and publishes it, or an error, through
 * LiveData. getAppCurrencies starts a coroutine on the IO dispatcher that collects the
 * repository's flow. Each emission either posts its data to appCurrencies or logs the failure and
 * posts an exception to errorResponse.
 */
package com.bratelor.shopifymobileapp.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.extensions.getAppEmblem
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel(private val hulkMobileRepository: HulkMobileRepository) : BaseViewModel() {

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    // Currencies the store sells in, for the currency selector
    private val _appCurrencies = MutableLiveData<ArrayList<MultiCurrencyPojo>?>()
    val appCurrencies: LiveData<ArrayList<MultiCurrencyPojo>?>
        get() = _appCurrencies

    fun getAppCurrencies() {
        // The coroutine runs on IO, so results go out with postValue, which can be called from any
        // thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            val queryMap = hashMapOf("shop" to BaseApplication.DEV_URL)
            hulkMobileRepository.collectMultiCurrencies(preferences.getAppEmblem(), queryMap).collect {
                if (it.status == Status.Success) {
                    _appCurrencies.postValue(it.data)
                } else {
                    // The failure is logged together with the query that was sent only when there
                    // is an error body. An exception built from the message is posted either way.
                    if (it.errorResponse != null) {
                        apiErrorLogger.saveErrorLog("getAppCurrencies", gson.toJson(queryMap), it.errorResponse)
                    }
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }
}
