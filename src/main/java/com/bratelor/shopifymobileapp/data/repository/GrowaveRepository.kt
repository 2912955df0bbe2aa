/*
 * Declares the operations the app uses against a rewards service: fetching an access token,
 * reading a customer's details, activity, discounts and referral program, listing spending and
 * earning rules, and redeeming or earning points. Lookups by customer id, redeeming and earning
 * wrap their response in Action. The email-keyed, rule and referral queries instead emit a
 * nullable GrowaveResponse with no Action wrapper.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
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
import com.bratelor.shopifymobileapp.repository.service.Action
import java.util.ArrayList

interface GrowaveRepository {
    /**
     * Returns nothing, so whatever token it gets must be kept inside the implementation rather
     * than handed to callers.
     */
    suspend fun obtainToken()

    fun getCustomerDetails(
        customerId: String
    ): Flow<Action<GrowaveResponse<GrowaveCustomerData>>>

    fun getCustomerActivities(
        customerId: String
    ): Flow<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>>

    /**
     * Keyed by email rather than customer id, and the flow may emit null, so collectors must
     * handle a missing response.
     */
    fun getDiscounts(
        customerEmail: String
    ): Flow<GrowaveResponse<ArrayList<GrowaveDiscount>>?>

    fun getReferralProgram(
        customerEmail: String
    ): Flow<GrowaveResponse<GrowaveReferral>?>

    fun getSpendingRules(): Flow<GrowaveResponse<ArrayList<GrowaveSpendingRule>>?>

    /**
     * Earning rules are selected by a slug, while getSpendingRules takes no argument at all.
     */
    fun getEarningRules(
        slug: String
    ): Flow<GrowaveResponse<ArrayList<GrowaveEarningRule>>?>

    fun redeemPoints(
        growaveRedeemPointsRequestBody: GrowaveRedeemPointsRequestBody
    ): Flow<Action<GrowaveResponse<GrowaveRedeemPointsResponse>>>

    /**
     * The payload type is Any, so callers get no typed body back beyond the Action state.
     */
    fun earnPoints(
        growaveEarnRewardsRequestBody: GrowaveEarnRewardsRequestBody
    ): Flow<Action<GrowaveResponse<Any>>>
}
