/*
 * Wraps two repositories for the order tracker screens, turning each repository flow into LiveData
 * updates that the UI observes. Each fetch method collects a flow of Resource values: a Success
 * status posts the data to that method's own LiveData, and any other status posts an Exception
 * carrying the resource message to the shared errorResponse stream. getOSTSettings writes into the
 * global BaseApplication.orderUi instead, so code reading orderUi sees the settings only after it
 * has run, and it signals disableOST otherwise. Because postValue is used, values set from the IO
 * dispatcher reach observers on the main thread.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.OSTSettingsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.repositories.OSTRepository
import com.bratelor.shopifymobileapp.repository.repositories.ReorderRepository
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrderTrackerViewModel(private val ostRepository: OSTRepository,private val reorderRepository: ReorderRepository) :
    BaseViewModel() {


    /**
     * Shared by the email search and both order detail methods, so a value here alone does not say
     * which request failed.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    /**
     * Holds the latest successful email search; a Success carrying null data is posted as null.
     */
    private val _emailOrderSearch = MutableLiveData<OrderEmailSearchResponse>()
    val emailOrderSearch: LiveData<OrderEmailSearchResponse>
        get() = _emailOrderSearch

    /**
     * Both getOrderByEmail and getOrderDetails post here, so whichever request finishes last sets
     * the value observers see.
     */
    private val _orderDetail = MutableLiveData<OrderDetail>()
    val orderDetail: LiveData<OrderDetail>
        get() = _orderDetail

    /**
     * Acts only as a marker: its payload is a fixed string, and observers need only react to an
     * emission.
     */
    private val _disableOST = MutableLiveData<Any>()
    val disableOST: LiveData<Any>
        get() = _disableOST


    private val viewModel = this

    /**
     * Launches on the IO dispatcher inside viewModelScope, so the request is cancelled when the
     * view model is cleared; page is passed to the repository unchanged as a string.
     */
    fun getEmailOrders(email: String, page: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            ostRepository.getEmailOrders(email, page)
                .collect( object : FlowCollector<Resource<OrderEmailSearchResponse>> {
                    override suspend fun emit(value: Resource<OrderEmailSearchResponse>) {
                        // Any status other than Success is reported as an error, with the resource
                        // message wrapped in a new Exception.
                        if (value.status == Status.Success) {
                            _emailOrderSearch.postValue(value.data)
                        } else {
                            _errorResponse.postValue(Exception(value.message))
                        }
                    }
                })
        }
    }

    // Copies the tracker settings into BaseApplication.orderUi, or signals that the tracker is disabled
    suspend fun getOSTSettings() {
        ostRepository.getOSTSettings().collect(object :
            FlowCollector<Resource<OSTSettingsResponse>> {
            override suspend fun emit(value: Resource<OSTSettingsResponse>) {
                val data = value.data
                // The tracker counts as enabled only when the call succeeded, data is present and
                // general.appStatus is exactly true; for example, a null appStatus or a null
                // general block takes the disable branch.
                if (value.status == Status.Success && data != null && data.general?.appStatus == true) {
                    // searchPage becomes the base object, so if it is null every following
                    // safe-call assignment is skipped and orderUi stays null, while disableOST is
                    // not posted.
                    BaseApplication.orderUi = data.searchPage
                    BaseApplication.orderUi?.translations = data.general?.translations
                    BaseApplication.orderUi?.orderNumberPrefix = data.general?.orderNumberPrefix
                    BaseApplication.orderUi?.orderNumberSuffix = data.general?.orderNumberSuffix
                    BaseApplication.orderUi?.dateFormat = data.general?.dateFormat
                    BaseApplication.orderUi?.timeFormat = data.general?.timeFormat
                    // Result page fields are layered on only when resultPage is present; otherwise
                    // orderUi keeps whatever searchPage already held for them.
                    val resultPage = data.resultPage
                    if (resultPage != null) {
                        BaseApplication.orderUi?.shopId = resultPage.shopId
                        BaseApplication.orderUi?.layout = resultPage.layout
                        BaseApplication.orderUi?.displayMap = resultPage.displayMap
                        BaseApplication.orderUi?.mapType = resultPage.mapType
                        BaseApplication.orderUi?.shippingInformation =
                            resultPage.shippingInformation
                        BaseApplication.orderUi?.packageDetails =
                            resultPage.packageDetails
                        BaseApplication.orderUi?.progressBarColor =
                            resultPage.progressBarColor
                        BaseApplication.orderUi?.createdAt = resultPage.createdAt
                        BaseApplication.orderUi?.updatedAt = resultPage.updatedAt
                        BaseApplication.orderUi?.updatedAt = resultPage.updatedAt
                    }
                } else {
                    // Posted once per emission that fails the check, so a flow emitting several
                    // times can signal this repeatedly.
                    _disableOST.postValue("Disable OST")
                }
            }

        })
    }


    /**
     * Follows the same collection pattern as getEmailOrders, looking the order up by its id and
     * email together.
     */
    fun getOrderByEmail(orderId: String, email: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            ostRepository.getOrderByEmail(orderId, email)
                .collect(object : FlowCollector<Resource<OrderDetail>> {
                    override suspend fun emit(value: Resource<OrderDetail>) {
                        if (value.status == Status.Success) {
                            _orderDetail.postValue(value.data)
                        } else {
                            _errorResponse.postValue(Exception(value.message))
                        }
                    }
                })
        }
    }

    /**
     * Looks the order up by id alone and reports into the same orderDetail and errorResponse
     * streams as getOrderByEmail.
     */
    fun getOrderDetails(orderId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            ostRepository.getOrderDetails(orderId).collect(object :
                FlowCollector<Resource<OrderDetail>> {
                override suspend fun emit(value: Resource<OrderDetail>) {
                    if (value.status == Status.Success) {
                        _orderDetail.postValue(value.data)
                    } else {
                        _errorResponse.postValue(Exception(value.message))
                    }
                }
            })
        }
    }

    // Runs in its own IO scope, not bound to the view model's lifecycle
    suspend fun getReorderMasterSettings() {
        // The function returns as soon as the job is launched, without waiting for the collection,
        // and the collector is handed this view model.
        CoroutineScope(Dispatchers.IO).launch {
            reorderRepository.getReorderMasterSettings()
                .collect(OrderTrackerViewModelGetReorderMasterSettingsClosure2x1(this@OrderTrackerViewModel))
        }
    }

}
