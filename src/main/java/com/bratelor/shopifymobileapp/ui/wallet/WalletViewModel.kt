/*
 * Exposes store-credit and rewards data to the wallet screen by turning repository flows into
 * LiveData. Each request method takes a flow from one of the two repositories, attaches loading,
 * success and error handlers, and launches it in viewModelScope, so the work is cancelled when the
 * view model is cleared. Each result goes to a mutable backing field, and observers read it
 * through a read-only LiveData view. Several requests share one loader field and one error field,
 * so observers of those fields cannot tell which request a value came from.
 */
package com.bratelor.shopifymobileapp.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.data.repository.CreditYardsRepository
import com.bratelor.shopifymobileapp.data.repository.RewardifyRepository
import com.bratelor.shopifymobileapp.repository.service.onError
import com.bratelor.shopifymobileapp.repository.service.onLoading
import com.bratelor.shopifymobileapp.repository.service.onSuccess
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

class WalletViewModel(
    private val creditYardsRepository: CreditYardsRepository,
    private val rewardifyRepository: RewardifyRepository,
) : BaseViewModel() {

    /**
     * Only getStoreCreditCustomer, getRewardifyTransactions and getRewardifyDiscounts post to this
     * field. Because postValue is used, rapid posts before the main thread runs deliver only the
     * latest value.
     */
    internal val _loaderLiveData = MutableLiveData<Boolean>()
    val loaderLiveData: LiveData<Boolean> get() = _loaderLiveData
    /**
     * This error field is shared by checkout, customer info, store-credit customer, discounts and
     * redeem. It is nullable, so observers must handle a null value.
     */
    internal val _errorResponse = MutableLiveData<ApiResponseErrorData?>()
    val errorResponse: LiveData<ApiResponseErrorData?> get() = _errorResponse
    internal val _rewardifyCustomerLiveData = MutableLiveData<RewardifyCustomerAccount>()
    val rewardifyCustomerInfo: LiveData<RewardifyCustomerAccount> get() = _rewardifyCustomerLiveData
    internal val _rewardifyTransactionsLiveData = MutableLiveData<ArrayList<RewardifyTransaction>>()
    val rewardifyTransactionsData: LiveData<ArrayList<RewardifyTransaction>> get() = _rewardifyTransactionsLiveData
    internal val _rewardifyDiscountsResponseLiveData =
        MutableLiveData<ArrayList<RewardifyDiscountItem>>()
    val rewardifyDiscountsResponse: LiveData<ArrayList<RewardifyDiscountItem>> get() = _rewardifyDiscountsResponseLiveData
    internal val _rewardifyRedeemPointsResponseLiveData = MutableLiveData<RewardifyRedeemResponse>()
    val rewardifyRedeemPointsResponse: LiveData<RewardifyRedeemResponse> get() = _rewardifyRedeemPointsResponseLiveData

    internal val _customerResponse = MutableLiveData<CreditYardsCustomerResponse?>()
    val customerResponse: LiveData<CreditYardsCustomerResponse?> = _customerResponse

    private val _customerErrorResponse = MutableLiveData<Throwable>()
    val customerErrorResponse: LiveData<Throwable> = _customerErrorResponse

    private val _checkoutResponse = MutableLiveData<CreditYardsCheckoutResponse?>()
    val checkoutResponse: LiveData<CreditYardsCheckoutResponse?> = _checkoutResponse

    private val _checkoutErrorResponse = MutableLiveData<Throwable>()
    val checkoutErrorResponse: LiveData<Throwable> = _checkoutErrorResponse

    private val viewModel = this

    /**
     * The Job from launchIn is discarded here, so callers cannot cancel or await the checkout.
     * Overlapping calls each post to _checkoutResponse, and the last one to finish wins.
     */
    fun createStoreCreditCheckout(body: CreditYardsCheckoutBody) {
        creditYardsRepository.createStoreCreditCheckout(body)
            .onSuccess { _checkoutResponse.postValue(it) }
            .onError { _errorResponse.postValue(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job so the caller can cancel or join it. It is also cancelled with
     * viewModelScope.
     */
    fun getRewardifyCustomerInfo(userId: String?): Job {
        return rewardifyRepository.getAccountInfo(userId)
            .onSuccess { _rewardifyCustomerLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }
            .launchIn(viewModelScope)
    }

    fun getStoreCreditCustomer(body: CreditYardsBody) {
        creditYardsRepository.getStoreCreditCustomer(body)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _customerResponse.postValue(BaseApplication.gson.fromJson(BaseApplication.gson.toJsonTree(it), CreditYardsCustomerResponse::class.java)) }
            .onError { _errorResponse.postValue(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each successful page replaces the posted list rather than appending to it. Any paging
     * accumulation is up to the observer.
     */
    fun getRewardifyTransactions(userId: String?, page: Int): Job {
        return rewardifyRepository.getTransactions(userId, page)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _rewardifyTransactionsLiveData.postValue(it) }
            .onError { }
            .launchIn(viewModelScope)
    }

    /**
     * The page is passed through unchanged. Loading toggles the shared loader, so a concurrent
     * customer or transactions request can flip the same indicator.
     */
    fun getRewardifyDiscounts(userId: String?, page: Int): Job {
        return rewardifyRepository.getDiscounts(userId, page)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _rewardifyDiscountsResponseLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Redeeming does not touch the loader. The screen gets only the response or the shared error.
     */
    fun redeemRewardifyPoints(userId: String?, request: RewardifyRedeemRequestBody): Job {
        return rewardifyRepository.redeemPoints(userId, request)
            .onSuccess { _rewardifyRedeemPointsResponseLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }
            .launchIn(viewModelScope)
    }
}
