/*
 * Connects the rewards screen to three loyalty back ends and turns each repository call into
 * LiveData updates that the UI observes. Most methods take one repository flow and send its
 * loading flag to the shared loader, its result to a screen-specific LiveData and its error to the
 * shared error LiveData. They then launch it in viewModelScope, so it is cancelled along with the
 * view model. Three methods instead pass two repository flows to a helper on the IO dispatcher and
 * collect its output with a collector that is given this view model. Several methods write the
 * same loader, error and activity LiveData, so when calls overlap the last post wins.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.data.mapper.RewardsMapper
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActivityObject
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarnRewardsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.repository.GlowLoyaltyRepository
import com.bratelor.shopifymobileapp.data.repository.GrowaveRepository
import com.bratelor.shopifymobileapp.data.repository.YotPoRepository
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.onError
import com.bratelor.shopifymobileapp.repository.service.onLoading
import com.bratelor.shopifymobileapp.repository.service.onSuccess
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Repositories and helpers come in through the constructor. The mapper and currency utils are
 * internal, so other code in the same module can reach them through this view model.
 */
class RewardsViewModel constructor(
    private val growaveRepository: GrowaveRepository,
    private val yotPoRepository: YotPoRepository,
    private val glowRepository: GlowLoyaltyRepository,
    internal val rewardsMapper: RewardsMapper,
    internal val currencyUtils: CurrencyUtils
) : BaseViewModel() {

    /**
     * One loader flag is shared by every request. If two requests are in flight, the first to
     * finish can post false while the other is still loading.
     */
    internal val _loaderLiveData = MutableLiveData<Boolean>()
    /**
     * Every method posts its failure here, so the value alone does not show which request failed.
     */
    internal val _errorResponse = MutableLiveData<ApiResponseErrorData?>()
    internal val _growaveCustomerLiveData = MutableLiveData<GrowaveCustomerData?>()
    /**
     * Both the Glow and the Growave activity methods write here, and each post replaces the value
     * held before.
     */
    internal val _customerActivitiesData = MutableLiveData<ArrayList<RewardActivityObject>>()
    internal val _redeemListLiveData = MutableLiveData<ArrayList<RewardRedeemObject>>()
    internal val _growaveRedeemPointsLiveData =
        MutableLiveData<GrowaveResponse<GrowaveRedeemPointsResponse>?>()
    /**
     * The payload type is Any, so observers get the response wrapper without a typed body.
     */
    internal val _earnRewardsLiveData = MutableLiveData<GrowaveResponse<Any>>()
    internal val _activeCampaignsLiveData = MutableLiveData<ArrayList<RewardActiveCampaign>>()
    internal val _yotPoCustomerLiveData = MutableLiveData<YotPoCustomer?>()
    internal val _yotPoRedeemPointsLiveData = MutableLiveData<YotPoRedeemPointsResponse?>()
    internal val _glowLoyaltyUserLiveData = MutableLiveData<GlowLoyaltyUser?>()

    internal val _glowRedeemPointsLiveData = MutableLiveData<GlowLoyaltyRedeemPoints?>()

    /**
     * Each public property is a read-only view of its internal mutable field, so observers cannot
     * post values through it.
     */
    val glowRedeemPointsLive: LiveData<GlowLoyaltyRedeemPoints?> = _glowRedeemPointsLiveData

    val loaderLiveData: LiveData<Boolean> = _loaderLiveData

    val errorResponse: LiveData<ApiResponseErrorData?> = _errorResponse

    val growaveCustomerData: LiveData<GrowaveCustomerData?> = _growaveCustomerLiveData

    val customerActivities: LiveData<ArrayList<RewardActivityObject>> = _customerActivitiesData

    val redemptionOptions: LiveData<ArrayList<RewardRedeemObject>> = _redeemListLiveData

    val growaveRedeemPointsLiveData: LiveData<GrowaveResponse<GrowaveRedeemPointsResponse>?> =
        _growaveRedeemPointsLiveData

    val earnRewardsLiveData: LiveData<GrowaveResponse<Any>> = _earnRewardsLiveData

    val activeCampaigns: LiveData<ArrayList<RewardActiveCampaign>> = _activeCampaignsLiveData

    val yotPoCustomerLiveData: LiveData<YotPoCustomer?> = _yotPoCustomerLiveData

    val yotPoRedeemPointsLiveData: LiveData<YotPoRedeemPointsResponse?> = _yotPoRedeemPointsLiveData

    val glowLoyaltyUserData: LiveData<GlowLoyaltyUser?> = _glowLoyaltyUserLiveData

    /**
     * Returns the Job from launchIn, which lets a caller cancel this request alone. Each
     * campaign's details become its description, so a campaign with title "Spring" and details
     * "Buy two" yields RewardActiveCampaign(title = "Spring", description = "Buy two", id = its
     * id).
     */
    fun getYotPoActiveCampaigns(email: String) =
        yotPoRepository.getActiveCampaigns(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _activeCampaignsLiveData.postValue(ArrayList(it.map { c -> RewardActiveCampaign(title = c.title, description = c.details, id = c.id) })) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getYotPoCustomerDetails(email: String) =
        yotPoRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _yotPoCustomerLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getYotPoRedeemInfo() = yotPoRepository.getRedemptionOptions()
        .onLoading { _loaderLiveData.postValue(it) }
        .onSuccess { redeemList ->
            _redeemListLiveData.postValue(ArrayList(redeemList.map {
                // Every option from the repository is tagged RedeemType.REDEEM, so this list
                // carries a single redeem type.
                RewardRedeemObject(it.id, it.name, it.description, RedeemType.REDEEM)
            }))
        }
        .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun redeemYotPoPoints(request: YotPoRedeemPointsRequestBody) =
        yotPoRepository.redeemPoints(request)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _yotPoRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    /**
     * Both ids are passed on as given, null included, so what a null id means is up to the
     * repository.
     */
    fun redeemGlowLoyaltyPoints(strUserId: String?, strRewardId: String?) =
        glowRepository.redeemPoints(strUserId, strRewardId)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _glowRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    /**
     * Only the data inside the response is posted, so a response without data posts null to
     * observers.
     */
    fun getGrowaveCustomerDetails(email: String) =
        growaveRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _growaveCustomerLiveData.postValue(it.data) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGlowCustomerDetails(email: String) =
        glowRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _glowLoyaltyUserLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    /**
     * The page number goes straight to the repository, and this method keeps no paging state of
     * its own.
     */
    fun getGlowCustomerActivities(strUserId: String?, iPage: Int) =
        glowRepository.getCustomerActivities(strUserId, iPage)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { rewardActivities ->
                // Posts the new page; the fragment adds it to the activities loaded so far
                _customerActivitiesData.postValue(rewardsMapper.toGlowCustomerActivities(rewardActivities.data))
            }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGrowaveCustomerActivities(email: String) =
        growaveRepository.getCustomerActivities(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { rewardActivities ->
                rewardActivities.data?.let {
                    // The mapper result is copied into a fresh ArrayList, so the posted value has
                    // the ArrayList type this LiveData declares.
                    val activities = ArrayList<RewardActivityObject>()
                    activities.addAll(
                        ArrayList(
                            rewardsMapper.toGrowCustomerActivities(
                                it
                            )
                        )
                    )
                    _customerActivitiesData.postValue(activities)
                }
            }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    /**
     * Unlike the single-flow methods, this returns Unit, so the launched coroutine cannot be
     * cancelled on its own; it ends only with viewModelScope. The earning rules and referral
     * program flows are handed to the helper together with this view model, and what the helper
     * emits goes to the collector.
     */
    fun getGrowaveCampaigns(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required here because this coroutine runs on Dispatchers.IO rather than
            // the main thread.
            _loaderLiveData.postValue(true)
            RewardsViewModelGetGrowaveCampaignsInvokeSuspendInlinedCombineClosure1x1(
                arrayOf<Flow<GrowaveResponse<*>?>>(growaveRepository.getEarningRules(email), growaveRepository.getReferralProgram(email)),
                this@RewardsViewModel
            ).collect(RewardsViewModelGetGrowaveCampaignsClosure1x2(this@RewardsViewModel))
        }
    }

    fun earnGrowaveRewards(body: GrowaveEarnRewardsRequestBody) =
        growaveRepository.earnPoints(body)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _earnRewardsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    /**
     * Has the same shape as getGrowaveCampaigns, but uses discounts and spending rules. Only the
     * collector is given this view model, and getSpendingRules takes no email.
     */
    fun getGrowaveRedeemInfo(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loaderLiveData.postValue(true)
            RewardsViewModelGetGrowaveRedeemInfoInvokeSuspendInlinedCombineClosure1x1(
                arrayOf<Flow<GrowaveResponse<*>?>>(growaveRepository.getDiscounts(email), growaveRepository.getSpendingRules())
            ).collect(RewardsViewModelGetGrowaveRedeemInfoClosure1x2(this@RewardsViewModel))
        }
    }

    /**
     * The discount codes and the redeem list are Action flows, unlike the Growave pairs, which are
     * response flows. A null user id is passed through unchanged to getDiscountCodes.
     */
    fun getGlowRedeemInfo(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _loaderLiveData.postValue(true)
            RewardsViewModelGetGlowRedeemInfoInvokeSuspendInlinedCombineClosure1x1(
                arrayOf<Flow<Action<*>>>(glowRepository.getDiscountCodes(userId), glowRepository.getRedeemList()),
                this@RewardsViewModel
            ).collect(RewardsViewModelGetGlowRedeemInfoClosure1x2(this@RewardsViewModel))
        }
    }

    /**
     * Posts the whole response wrapper, not only its data, unlike getGrowaveCustomerDetails.
     */
    fun redeemGrowavePoints(body: GrowaveRedeemPointsRequestBody) =
        growaveRepository.redeemPoints(body)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _growaveRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)
}
