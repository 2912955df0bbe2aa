/*
 * Rewards contract for customer details, activities, discounts, referrals, spending and earning
 * rules, and point redemption and earning. Every payload sits inside the generic GrowaveResponse
 * envelope. Details, activities, redemption and earning wrap that envelope in Action. The
 * discount, referral and rule lookups emit GrowaveResponse directly, so those flows carry no
 * Action wrapper for callers to inspect.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveDiscount;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarnRewardsRequestBody;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarningRule;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsRequestBody;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveReferral;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveSpendingRule;
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveUserActivity;
import com.bratelor.shopifymobileapp.repository.service.Action;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface GrowaveRepository {

    /**
     * Suspend call that returns only Unit, so any token it obtains is not handed back to the
     * caller.
     */
    Object obtainToken(
            Continuation<? super Unit> continuation
    );

    Flow<Action<GrowaveResponse<GrowaveCustomerData>>> getCustomerDetails(
            String customerId
    );

    Flow<Action<GrowaveResponse<ArrayList<GrowaveUserActivity>>>> getCustomerActivities(
            String customerId
    );

    /**
     * Keyed by customer email, not by the customer id used in the details and activity calls.
     */
    Flow<GrowaveResponse<ArrayList<GrowaveDiscount>>> getDiscounts(
            String customerEmail
    );

    Flow<GrowaveResponse<GrowaveReferral>> getReferralProgram(
            String customerEmail
    );

    Flow<GrowaveResponse<ArrayList<GrowaveSpendingRule>>> getSpendingRules();

    Flow<GrowaveResponse<ArrayList<GrowaveEarningRule>>> getEarningRules(
            String slug
    );

    Flow<Action<GrowaveResponse<GrowaveRedeemPointsResponse>>> redeemPoints(
            GrowaveRedeemPointsRequestBody growaveRedeemPointsRequestBody
    );

    /**
     * The result payload is typed as Object, so callers must inspect it themselves.
     */
    Flow<Action<GrowaveResponse<Object>>> earnPoints(
            GrowaveEarnRewardsRequestBody growaveEarnRewardsRequestBody
    );
}
