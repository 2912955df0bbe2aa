/*
 * Turns Rewardify REST calls into cold Flows of Action results, and fetches a token that it writes
 * into the shared AppFeatures state. The list and redeem flows wrap their single safeApiCall2
 * result between Loading(true) and Loading(false). The account flow emits only the result. Nothing
 * runs until a collector subscribes, and each collection repeats the request.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.data.remote.RewardifyRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.util.ArrayList

class RewardifyRepositoryImpl(
    private val apiService: RewardifyRestInterface,
) : BaseApiResponse(), RewardifyRepository {

    /**
     * Emits exactly one value and no Loading states, so collectors must not wait for a
     * Loading(false) here.
     */
    override fun getAccountInfo(customerId: String?): Flow<Action<RewardifyCustomerAccount>> = flow {
        emit(safeApiCall2 { apiService.getAccountInfo(customerId = customerId) })
    }

    override fun getDiscounts(customerId: String?, pageNo: Int): Flow<Action<ArrayList<RewardifyDiscountItem>>> =
        flow {
            // A collector sees three emissions in order: Loading(true), then the result, then
            // Loading(false).
            emit(Action.Loading(true))
            emit(safeApiCall2 { apiService.getDiscounts(customerId = customerId, page = pageNo) })
            emit(Action.Loading(false))
        }

    override suspend fun getToken() {
        try {
            val response = apiService.getToken()
            if (response.isSuccessful) {
                val result = response.body()?.accessToken
                // A successful response with a null body or token stores an empty string and
                // leaves the enabled flag untouched.
                AppFeatures.rewardifyAccessToken = result ?: ""
            } else {
                // A non-2xx response and any thrown exception both switch the feature off, and
                // nothing in this class turns it back on.
                AppFeatures.isRewardifyEnabled = false
            }
        } catch (e: Exception) {
            AppFeatures.isRewardifyEnabled = false
        }
    }

    override fun getTransactions(
        customerId: String?,
        pageNo: Int,
    ): Flow<Action<ArrayList<RewardifyTransaction>>> =
        flow {
            emit(Action.Loading(true))
            emit(safeApiCall2 { apiService.getTransactions(customerId = customerId, page = pageNo) })
            emit(Action.Loading(false))
        }

    override fun redeemPoints(
        customerId: String?,
        request: RewardifyRedeemRequestBody,
    ): Flow<Action<RewardifyRedeemResponse>> {
        return flow {
            emit(Action.Loading(true))
            emit(safeApiCall2 { apiService.redeemPoints(customerId = customerId, body = request) })
            emit(Action.Loading(false))
        }
    }

}
