/*
 * Wraps the Growave REST calls for the app's rewards screens as cold flows, plus a token step that
 * writes into the shared AppFeatures state. obtainToken stores the access token in
 * AppFeatures.growaveToken or clears isGrowaveEnabled; no other method here reads either value, so
 * callers decide the order of calls. Customer details, activities, earn and redeem emit
 * Loading(true), the result of safeApiCall2, then Loading(false). Rules, discounts and referral
 * emit only the raw response body. Nothing is requested until a flow is collected, and each
 * collection sends the request again.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveDiscount
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarnRewardsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarningRule
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveReferral
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveSpendingRule
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity
import com.bratelor.shopifymobileapp.data.remote.GrowaveRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state beyond the injected service; safeApiCall2 comes from BaseApiResponse.
 */
class GrowaveRepositoryImpl(private val apiService: GrowaveRestInterface) : BaseApiResponse(), GrowaveRepository {

    // Any failure while fetching the token turns the Growave feature off.
    override suspend fun obtainToken() {
        try {
            apiService.obtainToken().apply {
                if (isSuccessful) {
                    // A successful reply with no body or no token stores an empty token and leaves
                    // isGrowaveEnabled unchanged.
                    body()?.accessToken?.let {
                        AppFeatures.growaveToken = it
                    } ?: run { AppFeatures.growaveToken = "" }
                } else {
                    AppFeatures.isGrowaveEnabled = false
                }
            }
        } catch (e: Exception) {
            AppFeatures.isGrowaveEnabled = false
        }
    }

    override fun getCustomerDetails(email: String): Flow<Action<GrowaveResponse<GrowaveCustomerData>>> = flow {
        // Collectors receive three values in order: Loading(true), the wrapped result, then
        // Loading(false), so the two Loading values bracket the call.
        emit(Action.Loading(true))
        safeApiCall2 {
            apiService.getCustomerDetails(email = email)
        }.also {
            emit(it)
            emit(Action.Loading(false))
        }
    }

    override fun getCustomerActivities(email: String): Flow<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>> = flow {
        emit(Action.Loading(true))
        safeApiCall2 {
            apiService.getCustomerActivities(email = email)
        }.also {
            emit(it)
            emit(Action.Loading(false))
        }
    }

    override fun getSpendingRules(): Flow<GrowaveResponse<ArrayList<GrowaveSpendingRule>>?> = flow {
        // This has no Loading or error wrapping. An unsuccessful response makes body() emit null,
        // and an exception thrown by the call reaches the collector.
        apiService.getSpendingRules().also {
            emit(it.body())
        }
    }

    /**
     * Follows the same raw-body pattern as getSpendingRules, with the customer's email passed to
     * the service.
     */
    override fun getEarningRules(email: String): Flow<GrowaveResponse<ArrayList<GrowaveEarningRule>>?> = flow {
        apiService.getEarningRules(email = email).also {
            emit(it.body())
        }
    }

    override fun getDiscounts(email: String): Flow<GrowaveResponse<ArrayList<GrowaveDiscount>>?> = flow {
        apiService.getDiscounts(email = email).also {
            emit(it.body())
        }
    }

    override fun getReferralProgram(email: String): Flow<GrowaveResponse<GrowaveReferral>?> = flow {
        apiService.getReferralProgram(email = email).also {
            emit(it.body())
        }
    }

    /**
     * Uses the same Loading, result, Loading sequence as getCustomerDetails, and passes the
     * request body through unchanged.
     */
    override fun earnPoints(body: GrowaveEarnRewardsRequestBody): Flow<Action<GrowaveResponse<Any>>> = flow {
        emit(Action.Loading(true))
        safeApiCall2 {
            apiService.earnReward(body = body)
        }.also {
            emit(it)
            emit(Action.Loading(false))
        }
    }

    override fun redeemPoints(body: GrowaveRedeemPointsRequestBody): Flow<Action<GrowaveResponse<GrowaveRedeemPointsResponse>>> = flow {
        emit(Action.Loading(true))
        safeApiCall2 {
            apiService.redeemPoints(body = body)
        }.also {
            emit(it)
            emit(Action.Loading(false))
        }
    }
}
