/*
 * Loads, cancels and checks orders through four repositories and hands the results to the UI as
 * LiveData. Each public method starts a coroutine in viewModelScope, collects one repository flow
 * and posts each result to a backing MutableLiveData, which the UI reads through a read-only
 * getter. cancelAnOrder and getOSTOrderDetails send their failures to the shared errorResponse
 * stream. The order list, order details, admin details and authentication results are collected by
 * separate closure classes that are given this view model, and several backing fields are
 * internal, so code elsewhere in the module can post to them.
 */
package com.bratelor.shopifymobileapp.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.data.repository.ReturnPrimeRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import com.bratelor.shopifymobileapp.repository.repositories.OSTRepository
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class OrderViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val shopifyAdminRepository: ShopifyAdminRepository,
    private val returnPrimeRepository: ReturnPrimeRepository,
    private val ostRepository: OSTRepository,
) : BaseViewModel() {

    internal val viewModel = this

    /**
     * One error stream is shared by every operation, so an observer cannot tell from the Throwable
     * alone which call failed.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    internal val _ordersResponse = MutableLiveData<OrdersData>()
    val ordersResponse: LiveData<OrdersData>
        get() = _ordersResponse

    internal val _orderDetailsResponse = MutableLiveData<OrdersEdge>()
    val orderDetailsResponse: LiveData<OrdersEdge>
        get() = _orderDetailsResponse

    internal val _orderDetailAdminResponse = MutableLiveData<OrderDetailModel>()
    val orderDetailAdminResponse: LiveData<OrderDetailModel>
        get() = _orderDetailAdminResponse

    /**
     * The OST stream and the admin stream carry the same model type but stay separate, so an
     * observer can tell which backend produced a detail.
     */
    private val _orderDetailOSTResponse = MutableLiveData<OrderDetailModel>()
    val orderDetailOSTResponse: LiveData<OrderDetailModel>
        get() = _orderDetailOSTResponse

    private val _cancelOrderResponse = MutableLiveData<CancelOrderResponse>()
    val cancelOrderResponse: LiveData<CancelOrderResponse>
        get() = _cancelOrderResponse

    internal val _rpAuthenticateResponse = MutableLiveData<ApiStatus>()
    val rpAuthenticateResponse: LiveData<ApiStatus>
        get() = _rpAuthenticateResponse

    private val _rpFetchOrderResponse = MutableLiveData<String>()
    val rpFetchOrderResponse: LiveData<String>
        get() = _rpFetchOrderResponse

    fun getOrderList(query: RequestBody) {
        // Adding Dispatchers.IO to the scope's own context keeps the scope's Job, so the work is
        // still cancelled when the view model is cleared while running off the main thread. For
        // that reason results are posted with postValue rather than set.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getOrderList(query)
                .collect(OrderViewModelGetOrderListClosure1x1(this@OrderViewModel))
        }
    }

    fun cancelAnOrder(orderId: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Kotlin's toString on a null String? gives the text "null", so a missing id is sent
            // as that text rather than failing here.
            shopifyAdminRepository.cancelAnOrder(orderId.toString()).collect {
                if (it.status == Status.Success) {
                    _cancelOrderResponse.postValue(it.data)
                } else {
                    // A 422 status is checked first and maps to a fixed message. In that case the
                    // error body is never read.
                    if (it.errorResponse?.raw()?.code == 422) {
                        _errorResponse.postValue(Exception("Unprocessable Order"))
                    } else {
                        // The error body can only be read once
                        val errorBody = it.errorResponse?.errorBody()?.string()
                        // A non-blank body is parsed as a CancelOrderResponse, and its errors
                        // field becomes the message. If that field is null, the posted Exception
                        // has no message.
                        if (!errorBody.isNullOrBlank()) {
                            val error: CancelOrderResponse? =
                                gson.fromJson(errorBody, object : TypeToken<CancelOrderResponse>() {}.type)
                            _errorResponse.postValue(Exception(error?.errors))
                        } else {
                            // Inside let, it is the error response, which may be null. The log
                            // entry is written both when the body was blank and when no raw
                            // response exists.
                            it.errorResponse.let {
                                apiErrorLogger.saveErrorLog(
                                    "cancelAnOrder",
                                    mapOf(
                                        "token" to AppFeatures.orderTrackerKey,
                                        "orderId" to orderId
                                    ),
                                    it
                                )
                            }
                            // Here it again refers to the collected result, so its message is
                            // posted.
                            _errorResponse.postValue(Exception(it.message))
                        }
                    }
                }
            }
        }
    }

    fun getOrderDetails(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getOrderDetails(query)
                .collect(OrderViewModelGetOrderDetailsClosure1x1(this@OrderViewModel))
        }
    }

    fun getOrderDetailAdmin(orderId: String) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyAdminRepository.getOrderDetailAdmin(orderId)
                .collect(OrderViewModelGetOrderDetailAdminClosure1x1(this@OrderViewModel))
        }
    }

    fun getOSTOrderDetails(orderId: String){
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            ostRepository.getOSTOrderDetails(orderId).collect {
                if (it.status == Status.Success) {
                    _orderDetailOSTResponse.postValue(it.data)
                } else {
                    // The call is logged only when a raw error response exists, but the error is
                    // posted in both cases.
                    if (it.errorResponse != null) {
                        apiErrorLogger.saveErrorLog(
                            "getOSTOrderDetails",
                            mapOf(
                                "token" to AppFeatures.orderTrackerKey,
                                "orderId" to orderId,
                            ), response = it.errorResponse
                        )
                    }
                    _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun isReturnPrimeAppAuthentic(accessToken: String?) {
        // The repository is called on the caller's thread before any coroutine starts. The wrapped
        // flows below are then launched in viewModelScope without Dispatchers.IO, so they are
        // collected on that scope's main dispatcher.
        val appAuthentic = returnPrimeRepository.isAppAuthentic(accessToken)
        // Success results go to the authenticate response, failures to the error response
        flow(
            OrderViewModelIsReturnPrimeAppAuthenticInlinedOnErrorClosure(
                flow(OrderViewModelIsReturnPrimeAppAuthenticInlinedOnSuccessClosure(appAuthentic, this)),
                this
            )
        ).launchIn(viewModelScope)
    }
}
