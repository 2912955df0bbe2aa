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
import ib.f0_2
import kotlinx.coroutines.launch
import xa.r0_2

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

    fun checkCheckoutComplete(query: f0_2) {
        viewModelScope.launch(viewModelScope.coroutineContext + r0_2.c) {
            shopifyGraphQLRepository.checkCheckoutComplete(query).collect {
                if (it.status == Status.Success)
                    _checkCheckoutResponse.postValue(it.data?.data)
                else
                    _errorResponse.postValue(Exception(it.message))
            }
        }
    }

    suspend fun sendAbandonedCartTags(checkoutID: String?,body: AbandonedCartTagsRequestBody?) {
        hulkMobileRepository.saveAbandonedCartApi(checkoutID,body).collect {
            print(it)
        }
    }
}
