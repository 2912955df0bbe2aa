/*
 * Gives a checkout screen the result of a checkout-completion query and sends abandoned-cart tags
 * to a second repository. checkCheckoutComplete starts a coroutine in viewModelScope on the IO
 * dispatcher and collects the repository's flow. Each successful result is posted to
 * checkCheckoutResponse. Any other status has its message wrapped in an Exception and posted to
 * errorResponse. sendAbandonedCartTags is a suspend function, so the caller supplies the
 * coroutine.
 */
package com.bratelor.shopifymobileapp.ui.webView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData
import com.bratelor.shopifymobileapp.data.repository.HulkMobileRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CheckoutViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val hulkMobileRepository: HulkMobileRepository
) : ViewModel() {
    private val _checkCheckoutResponse = MutableLiveData<CheckCheckoutData>()
    val checkCheckoutResponse: LiveData<CheckCheckoutData>
        get() = _checkCheckoutResponse

    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    fun checkCheckoutComplete(query: RequestBody) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.checkCheckoutComplete(query).collect {
                if (it.status == Status.Success)
                    // postValue is used because collection runs on an IO thread, where setValue
                    // would throw; a missing inner payload posts null.
                    _checkCheckoutResponse.postValue(it.data?.data)
                else
                    _errorResponse.postValue(Exception(it.message))
            }
        }
    }

    suspend fun sendAbandonedCartTags(checkoutID: String?,body: AbandonedCartTagsRequestBody?) {
        // A null checkout ID or body ends the call before any request is made.
        if (checkoutID == null || body == null) return
        hulkMobileRepository.saveAbandonedCartApi(checkoutID,body).collect {
            // Each emission is only printed, and nothing reaches either LiveData.
            print(it)
        }
    }
}
