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
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class RewardsViewModel constructor(
    private val growaveRepository: GrowaveRepository,
    private val yotPoRepository: YotPoRepository,
    private val glowRepository: GlowLoyaltyRepository,
    private val rewardsMapper: RewardsMapper,
    private val currencyUtils: CurrencyUtils
) : BaseViewModel() {

    private val _loaderLiveData = MutableLiveData<Boolean>()
    private val _errorResponse = MutableLiveData<ApiResponseErrorData?>()
    private val _growaveCustomerLiveData = MutableLiveData<GrowaveCustomerData?>()
    private val _customerActivitiesData = MutableLiveData<ArrayList<RewardActivityObject>>()
    private val _redeemListLiveData = MutableLiveData<ArrayList<RewardRedeemObject>>()
    private val _growaveRedeemPointsLiveData =
        MutableLiveData<GrowaveResponse<GrowaveRedeemPointsResponse>?>()
    private val _earnRewardsLiveData = MutableLiveData<GrowaveResponse<Any?>>()
    private val _activeCampaignsLiveData = MutableLiveData<ArrayList<RewardActiveCampaign>>()
    private val _yotPoCustomerLiveData = MutableLiveData<YotPoCustomer?>()
    private val _yotPoRedeemPointsLiveData = MutableLiveData<YotPoRedeemPointsResponse?>()
    private val _glowLoyaltyUserLiveData = MutableLiveData<GlowLoyaltyUser?>()

    private val _glowRedeemPointsLiveData = MutableLiveData<GlowLoyaltyRedeemPoints?>()

    val glowRedeemPointsLive: LiveData<GlowLoyaltyRedeemPoints?> = _glowRedeemPointsLiveData

    val loaderLiveData: LiveData<Boolean> = _loaderLiveData

    val errorResponse: LiveData<ApiResponseErrorData?> = _errorResponse

    val growaveCustomerData: LiveData<GrowaveCustomerData?> = _growaveCustomerLiveData

    val customerActivities: LiveData<ArrayList<RewardActivityObject>> = _customerActivitiesData

    val redemptionOptions: LiveData<ArrayList<RewardRedeemObject>> = _redeemListLiveData

    val growaveRedeemPointsLiveData: LiveData<GrowaveResponse<GrowaveRedeemPointsResponse>?> =
        _growaveRedeemPointsLiveData

    val earnRewardsLiveData: LiveData<GrowaveResponse<Any?>> = _earnRewardsLiveData

    val activeCampaigns: LiveData<ArrayList<RewardActiveCampaign>> = _activeCampaignsLiveData

    val yotPoCustomerLiveData: LiveData<YotPoCustomer?> = _yotPoCustomerLiveData

    val yotPoRedeemPointsLiveData: LiveData<YotPoRedeemPointsResponse?> = _yotPoRedeemPointsLiveData

    val glowLoyaltyUserData: LiveData<GlowLoyaltyUser?> = _glowLoyaltyUserLiveData

    fun getYotPoActiveCampaigns(email: String) =
        yotPoRepository.getActiveCampaigns(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _activeCampaignsLiveData.postValue(ArrayList<RewardActiveCampaign>(it)) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getYotPoCustomerDetails(email: String) =
        yotPoRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _yotPoCustomerLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getYotPoRedeemInfo() = yotPoRepository.getRedemptionOptions()
        .onLoading { _loaderLiveData.postValue(it) }
        .onSuccess { redeemList ->
            redeemList.map {
                it.rewardValue = currencyUtils.getEnglishPrice(it.rewardValue)
            }
            _redeemListLiveData.postValue(ArrayList<RewardRedeemObject>(redeemList))
        }
        .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun redeemYotPoPoints(request: YotPoRedeemPointsRequestBody) =
        yotPoRepository.redeemPoints(request)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _yotPoRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun redeemGlowLoyaltyPoints(strUserId: String?, strRewardId: String?) =
        glowRepository.redeemPoints(strUserId, strRewardId)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _glowRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGrowaveCustomerDetails(email: String) =
        growaveRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _growaveCustomerLiveData.postValue(it?.collection) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGlowCustomerDetails(email: String) =
        glowRepository.getCustomerDetails(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _glowLoyaltyUserLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGlowCustomerActivities(strUserId: String?, iPage: Int) =
        glowRepository.getCustomerActivities(strUserId, iPage)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { rewardActivities ->
                // Appends the new page to the activities loaded so far
                val activities = _customerActivitiesData.value ?: ArrayList()
                activities.addAll(
                    ArrayList(
                        rewardsMapper.mapRewardActivities(
                            rewardActivities
                        )
                    )
                )
                _customerActivitiesData.postValue(activities)
            }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGrowaveCustomerActivities(email: String) =
        growaveRepository.getCustomerActivities(email)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { rewardActivities ->
                rewardActivities?.collection?.let {
                    val activities = _customerActivitiesData.value ?: ArrayList()
                    activities.addAll(
                        ArrayList(
                            rewardsMapper.mapRewardActivities(
                                it
                            )
                        )
                    )
                    _customerActivitiesData.postValue(activities)
                }
            }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGrowaveCampaigns(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loaderLiveData.postValue(true)
            // Campaigns are mapped only once both requests have succeeded
            combine(
                growaveRepository.getEarningRules(email),
                growaveRepository.getReferralProgram(email)
            ) { earningRules, referralProgram ->
                when {
                    earningRules is Action.Error -> {
                        _errorResponse.postValue(earningRules.errorApiResponseErrorData)
                        null
                    }

                    referralProgram is Action.Error -> {
                        _errorResponse.postValue(referralProgram.errorApiResponseErrorData)
                        null
                    }

                    earningRules is Action.Success && referralProgram is Action.Success ->
                        ArrayList(
                            rewardsMapper.mapActiveRewards(
                                earningRules.data, referralProgram.data
                            )
                        )

                    else -> null
                }
            }.collect { campaigns ->
                campaigns?.let { _activeCampaignsLiveData.postValue(it) }
            }
        }
    }

    fun earnGrowaveRewards(body: GrowaveEarnRewardsRequestBody) =
        growaveRepository.earnPoints(body)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _earnRewardsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)

    fun getGrowaveRedeemInfo(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loaderLiveData.postValue(true)
            combine(
                growaveRepository.getDiscounts(email),
                growaveRepository.getSpendingRules()
            ) { discounts, spendingRules ->
                Pair(discounts, spendingRules)
            }.collect { (discounts, spendingRules) ->
                when {
                    discounts is Action.Error -> _errorResponse.postValue(
                        discounts.errorApiResponseErrorData
                    )
                    spendingRules is Action.Error -> _errorResponse.postValue(
                        spendingRules.errorApiResponseErrorData
                    )
                    discounts is Action.Success && spendingRules is Action.Success ->
                        _redeemListLiveData.postValue(
                            ArrayList(
                                rewardsMapper.mapOptions(discounts.data, spendingRules.data)
                            )
                        )
                }
            }
        }
    }

    fun getGlowRedeemInfo(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _loaderLiveData.postValue(true)
            combine(
                glowRepository.getDiscountCodes(userId),
                glowRepository.getRedeemList()
            ) { discountCodes, redeemList ->
                when {
                    discountCodes is Action.Error -> {
                        _errorResponse.postValue(discountCodes.errorApiResponseErrorData)
                        null
                    }

                    redeemList is Action.Error -> {
                        _errorResponse.postValue(redeemList.errorApiResponseErrorData)
                        null
                    }

                    discountCodes is Action.Success && redeemList is Action.Success ->
                        ArrayList(
                            rewardsMapper.mapGlowRedeems(
                                redeemList.data, discountCodes.data
                            )
                        )

                    else -> null
                }
            }.collect { redeems ->
                redeems?.let { _redeemListLiveData.postValue(it) }
            }
        }
    }

    fun redeemGrowavePoints(body: GrowaveRedeemPointsRequestBody) =
        growaveRepository.redeemPoints(body)
            .onLoading { _loaderLiveData.postValue(it) }
            .onSuccess { _growaveRedeemPointsLiveData.postValue(it) }
            .onError { _errorResponse.postValue(it) }.launchIn(viewModelScope)
}
