package com.bratelor.shopifymobileapp.ui.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderFrequencyRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderQuantityRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each public method starts one repository Flow and hands the results to its own collector object.
 * The collector is given this view model and the same arguments that were sent.
 */
class RechargeViewModel(private val rechargeRepository: RechargeRepository) : BaseViewModel() {

    /**
     * Mutable holders are internal, not private, so code in the same module, such as the collector
     * objects handed this view model, can reach them. Observers should use the read-only LiveData
     * beside each one.
     */
    internal val _subscriptionsResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val subscriptionsResponse: LiveData<RechargeSubscriptionResponse> get() = _subscriptionsResponse

    internal val _activateSubscriptionResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val activateSubscriptionResponse: LiveData<RechargeSubscriptionResponse> get() = _activateSubscriptionResponse

    internal val _cancelSubscriptionResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val cancelSubscriptionResponse: LiveData<RechargeSubscriptionResponse> get() = _cancelSubscriptionResponse

    internal val _skipSubscriptionResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val skipSubscriptionResponse: LiveData<RechargeSubscriptionResponse> get() = _skipSubscriptionResponse

    internal val _getAddressResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val getAddressResponse: LiveData<RechargeSubscriptionResponse> get() = _getAddressResponse

    internal val _updateAddressResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val updateAddressResponse: LiveData<RechargeSubscriptionResponse> get() = _updateAddressResponse

    internal val _updateSubscriptionQuantityResponse: MutableLiveData<RechargeSubscriptionResponse> =
        MutableLiveData()
    val updateSubscriptionQuantityResponse: LiveData<RechargeSubscriptionResponse> get() = _updateSubscriptionQuantityResponse

    internal val _productSubscriptions: MutableLiveData<RechargePlanResponse> = MutableLiveData()
    val productSubscriptions: LiveData<RechargePlanResponse> get() = _productSubscriptions

    internal val _updateSubscriptionResponse: MutableLiveData<RechargeSubscriptionResponse> = MutableLiveData()
    val updateSubscriptionResponse: LiveData<RechargeSubscriptionResponse> get() = _updateSubscriptionResponse

    /**
     * All operations share this single error holder, so an observer cannot tell from it alone
     * which request failed.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> = _errorResponse

    internal val viewModel: RechargeViewModel = this

    fun getSubscriptions() {
        // The repository call and its collection run on Dispatchers.IO, still inside
        // viewModelScope, so the work is cancelled when this view model is cleared. Nothing here
        // cancels an earlier request, so repeated calls run side by side.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The stored user id is decoded with decodeShopifyId and then turned back into a
            // string before it becomes the subscriptions lookup key.
            rechargeRepository.getSubscriptions(decodeShopifyId(preferences.getUserId()).toString())
                .collect(RechargeViewModelGetSubscriptionsClosure1x1(this@RechargeViewModel))
        }
    }

    /**
     * A null subscriptionId is not rejected here: Kotlin's toString() on a null String? yields the
     * text "null", and that text is what goes to the repository and the collector.
     */
    fun activateSubscription(subscriptionId: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.activateSubscription(subscriptionId = subscriptionId.toString())
                .collect(RechargeViewModelActivateSubscriptionClosure1x1(this@RechargeViewModel, subscriptionId.toString()))
        }
    }

    /**
     * The cancel reason and any other details travel in requestBody. subscriptionId follows the
     * same null-to-"null" conversion as activateSubscription.
     */
    fun cancelSubscription(subscriptionId: String?, requestBody: CancelSubscriptionRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.cancelSubscription(subscriptionId = subscriptionId.toString(), requestBody = requestBody)
                .collect(RechargeViewModelCancelSubscriptionClosure1x1(this@RechargeViewModel, subscriptionId.toString(), requestBody))
        }
    }

    fun skipSubscription(subscriptionId: String?, requestBody: SkipSubscriptionRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.skipSubscription(subscriptionId = subscriptionId.toString(), requestBody = requestBody)
                .collect(RechargeViewModelSkipSubscriptionClosure1x1(this@RechargeViewModel, subscriptionId.toString(), requestBody))
        }
    }

    /**
     * A null addressId reaches the repository as the string "null".
     */
    fun getRechargeAddress(addressId: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.getRechargeAddress(addressId = addressId.toString())
                .collect(RechargeViewModelGetRechargeAddressClosure1x1(this@RechargeViewModel, addressId.toString()))
        }
    }

    fun updateRechargeAddress(addressId: String?, request: UpdateRechargeAddressRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.updateRechargeAddress(addressId = addressId.toString(), requestBody = request)
                .collect(RechargeViewModelUpdateRechargeAddressClosure1x1(this@RechargeViewModel, addressId.toString(), request))
        }
    }

    fun updateSubscriptionOrderQuantity(subscriptionId: String?, requestBody: UpdateSubscriptionOrderQuantityRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.updateSubscriptionOrderQuantity(subscriptionId.toString(), requestBody)
                .collect(RechargeViewModelUpdateSubscriptionOrderQuantityClosure1x1(this@RechargeViewModel, subscriptionId.toString(), requestBody))
        }
    }

    /**
     * A null productId is sent as the string "null".
     */
    fun getRechargePlans(productId: String?) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.getRechargePlansOfAProduct(productId.toString())
                .collect(RechargeViewModelGetRechargePlansClosure1x1(this@RechargeViewModel, productId.toString()))
        }
    }

    fun updateSubscriptionOrderFrequency(
        subscriptionId: String?,
        requestBody: UpdateSubscriptionOrderFrequencyRequest
    ) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.updateSubscriptionOrderFrequency(subscriptionId.toString(), requestBody)
                .collect(RechargeViewModelUpdateSubscriptionOrderFrequencyClosure1x1(this@RechargeViewModel, subscriptionId.toString(), requestBody))
        }
    }

    /**
     * The new date is carried in a SkipSubscriptionRequest, the same body type that
     * skipSubscription uses.
     */
    fun updateSubscriptionOrderDate(subscriptionId: String?, requestBody: SkipSubscriptionRequest) {
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.updateSubscriptionOrderDate(subscriptionId.toString(), requestBody)
                .collect(RechargeViewModelUpdateSubscriptionOrderDateClosure1x1(this@RechargeViewModel, subscriptionId.toString(), requestBody))
        }
    }
}
