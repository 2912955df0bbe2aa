/*
 * Declares access to a loyalty account service: a token step, account info, paged transactions and
 * discounts, and point redemption. Every call besides getToken returns a Flow of Action.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.repository.service.Action
import java.util.ArrayList

interface RewardifyRepository {
    /**
     * Returns nothing, so any token it fetches stays inside the implementation.
     */
    suspend fun getToken()

    fun getAccountInfo(
        userId: String?
    ): Flow<Action<RewardifyCustomerAccount>>

    /**
     * userId is nullable here and in the other calls, and pageNumber selects which page of results
     * is fetched.
     */
    fun getTransactions(
        userId: String?,
        pageNumber: Int
    ): Flow<Action<ArrayList<RewardifyTransaction>>>

    fun getDiscounts(
        offerId: String?,
        pageNumber: Int
    ): Flow<Action<ArrayList<RewardifyDiscountItem>>>

    fun redeemPoints(
        userId: String?,
        redeemRequestBody: RewardifyRedeemRequestBody
    ): Flow<Action<RewardifyRedeemResponse>>
}
