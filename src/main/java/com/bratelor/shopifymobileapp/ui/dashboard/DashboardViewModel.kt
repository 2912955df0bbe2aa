/*
 * Dashboard ViewModel that starts setting lookups, subscription calls and token fetches on several
 * store-service repositories, and decides whether to show the in-app review prompt. Newsletter and
 * wish-list results reach the screen through callbacks wrapped in closure objects. Most work runs
 * in viewModelScope and is cancelled when the ViewModel is cleared. The init block and
 * refreshCustomerAccessToken instead use a standalone IO scope that is not cancelled then. The
 * Hulk and restock loaders are suspend functions, so they run in the caller's coroutine.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.commons.extensions.getInAppReviewPopUpDisplayedDate
import com.bratelor.shopifymobileapp.commons.extensions.setInAppReviewPopUpDisplayedDate
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import com.bratelor.shopifymobileapp.data.repository.AdvancedWishListRepository
import com.bratelor.shopifymobileapp.data.repository.GrowaveRepository
import com.bratelor.shopifymobileapp.data.repository.RewardifyRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.models.requestBody.MailChimpSubscriber
import com.bratelor.shopifymobileapp.repository.models.responseModel.KlaviyoSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.repositories.EmailMarketingRepository
import com.bratelor.shopifymobileapp.repository.repositories.HulkReviewsRepository
import com.bratelor.shopifymobileapp.repository.repositories.RechargeRepository
import com.bratelor.shopifymobileapp.repository.repositories.RestockRepository
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import com.bratelor.shopifymobileapp.ui.recharge.RechargeAppManager
import okhttp3.RequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import java.util.Date

class DashboardViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val mailchimpRepository: EmailMarketingRepository,
    private val advancedWishListRepository: AdvancedWishListRepository,
    private val hulkReviewsRepository: HulkReviewsRepository,
    private val restockRepository: RestockRepository,
    private val rechargeRepository: RechargeRepository,
    private val growaveRepository: GrowaveRepository,
    private val rewardifyRepository: RewardifyRepository,
    internal val rechargeAppManager: RechargeAppManager,
    private val userAccount: UserAccountUtils,
) : BaseViewModel() {

    /**
     * The mutable backing field stays private, and observers get it only as read-only LiveData
     * through errorResponse.
     */
    private val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable>
        get() = _errorResponse

    internal val viewModel = this

    init {
        // This fresh IO scope is not tied to the ViewModel's lifecycle, and the domain call's
        // return value is not used here.
        CoroutineScope(Dispatchers.IO).launch {
            shopifyGraphQLRepository.getPrimaryShopDomain()
        }
    }

    fun addSubscriberToKlaviyoNewsletter(
        listId: String?,
        subscriber: KlaviyoSubscriptionRequest,
        onResult: (isSubscribed: Boolean?, error: Throwable?) -> Unit
    ) {
        // On the main thread: the result goes to the screen (the Retrofit call itself doesn't block it)
        viewModelScope.launch {
            // A null listId is passed on as an empty string. onResult is wrapped in a closure
            // object rather than handed over directly.
            mailchimpRepository.addSubscriberToKlaviyoNewsletter(
                listId ?: "",
                subscriber,
                DashboardViewModelAddSubscriberToKlaviyoNewsletterClosure1x1(onResult)
            )
        }
    }

    fun addSubscriberToNewsletter(
        service: RestInterface,
        listId: String,
        subscriber: MailChimpSubscriber,
        onResult: (isSubscribed: Boolean?, error: Throwable?) -> Unit
    ) {
        // On the main thread: the result goes to the screen (the Retrofit call itself doesn't block it)
        viewModelScope.launch {
            mailchimpRepository.addSubscriberToNewsletter(
                service,
                listId,
                subscriber,
                DashboardViewModelAddSubscriberToNewsletterClosure1x1(onResult)
            )
        }
    }

    fun getAdvancedWishListSettings(
        storeDomain: String?,
        result: (isAvailable: Boolean?) -> Unit
    ) {
        // The repository returns a cold flow, so nothing is requested until the outer flow below
        // is launched.
        val advancedWishListSettings: Flow<Action<AdvancedWishListStoreSettings>> =
            advancedWishListRepository.getAdvancedWishListSettings(storeDomain)
        // Success handling wraps the settings flow, error handling wraps that one
        val onSuccessFlow = flow(
            DashboardViewModelGetAdvancedWishListSettingsInlinedOnSuccessClosure(advancedWishListSettings, result)
        )
        // launchIn collects the outer flow in viewModelScope. That collection then collects
        // onSuccessFlow, which in turn collects the settings flow. result is called from the
        // closures, never from this method directly.
        flow(DashboardViewModelGetAdvancedWishListSettingsInlinedOnErrorClosure(onSuccessFlow, result))
            .launchIn(viewModelScope)
    }

    /**
     * Suspends the caller until the settings flow completes, because collect returns only then.
     */
    suspend fun getHulkReviewsSettings() {
        hulkReviewsRepository.getHulkReviewsSettings().collect(DashboardViewModelGetHulkReviewsSettingsClosure2)
    }

    /**
     * Like getHulkReviewsSettings, this suspends until the restock settings flow completes.
     */
    suspend fun getRestockMasterAppSettings() {
        restockRepository.getRestockMasterAppSettings().collect(DashboardViewModelGetRestockMasterAppSettingsClosure2)
    }

    fun getRechargeSellingPlans() {
        // Adding Dispatchers.IO to the scope's context replaces its main dispatcher, so collection
        // runs on IO but is still cancelled with viewModelScope. The collector receives the
        // ViewModel itself.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            rechargeRepository.getProductSubscriptions().collect(
                DashboardViewModelGetRechargeSellingPlansClosure1x1(
                    this@DashboardViewModel
                )
            )
        }
    }

    fun getGrowaveToken() {
        viewModelScope.launch(Dispatchers.IO) {
            growaveRepository.obtainToken()
        }
    }

    fun getRewardifyToken() {
        viewModelScope.launch(Dispatchers.IO) {
            rewardifyRepository.getToken()
        }
    }

    fun refreshCustomerAccessToken(
        query: RequestBody,
        preference: SharedPreferences
    ) {
        // Inside launch, this is the new coroutine's scope, and it is handed to the collector
        // together with the preferences.
        CoroutineScope(Dispatchers.IO).launch {
            shopifyGraphQLRepository.refreshCustomerAccessToken(query)
                .collect(DashboardViewModelRefreshCustomerAccessTokenClosure1x1(preference, this))
        }

    }

    /**
     * Returns true at most once per stored date and records today's date whenever it does, so
     * later calls return false until more than 90 days have passed. For example, a stored date 100
     * days old gives 100 > 90, so today is saved and true is returned. At 30 days, or at exactly
     * 90, it returns false and writes nothing. With no stored date, today is saved and true is
     * returned. If in-app reviews are disabled, it returns false and the preferences are left
     * untouched.
     */
    fun shouldDisplayInAppReview(preferences: SharedPreferences): Boolean {
        return if (userAccount.isInAppReviewsEnabled) {
            val inAppReviewPopUpDisplayedDate = preferences.getInAppReviewPopUpDisplayedDate()

            val date: String = if (!inAppReviewPopUpDisplayedDate.isNullOrBlank()) {
                val changeInDays =
                    Utils.getDatesDifferenceInDays(Utils.getDateFromString(inAppReviewPopUpDisplayedDate))

                // This early return skips the write below, so the old date is kept.
                if (changeInDays > 90) {
                    Utils.getStringFromDate(Date())
                } else return false

            } else Utils.getStringFromDate(Date())

            preferences.setInAppReviewPopUpDisplayedDate(date)
            true
        } else {
            false
        }
    }
}
