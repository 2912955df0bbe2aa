/*
 * Rewards contract for account info, transactions, discounts and redemption. Each of these emits
 * an Action-wrapped result through a Flow, while getToken is a suspend call with no result.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount;
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem;
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody;
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse;
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction;
import com.bratelor.shopifymobileapp.repository.service.Action;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public interface RewardifyRepository {

    Object getToken(
            Continuation<? super Unit> continuation
    );

    Flow<Action<RewardifyCustomerAccount>> getAccountInfo(
            String userId
    );

    /**
     * pageNumber selects one page of transactions; getDiscounts pages the same way but is keyed by
     * offer id, not user id.
     */
    Flow<Action<ArrayList<RewardifyTransaction>>> getTransactions(
            String userId,
            int pageNumber
    );

    Flow<Action<ArrayList<RewardifyDiscountItem>>> getDiscounts(
            String offerId,
            int pageNumber
    );

    /**
     * The user id is passed separately from the redeem body.
     */
    Flow<Action<RewardifyRedeemResponse>> redeemPoints(
            String userId,
            RewardifyRedeemRequestBody redeemRequestBody
    );
}
