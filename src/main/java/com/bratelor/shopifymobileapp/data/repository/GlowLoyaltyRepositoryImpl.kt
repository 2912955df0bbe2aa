/*
 * Wraps each loyalty REST call in a cold Flow of Action values, running the call through the
 * inherited safeApiCall2 and emitting what it returns. Nothing is requested until a collector
 * starts the flow, and every new collection sends the request again. Customer details, activities
 * and redemption emit Loading(true), the result and then Loading(false), while the redeem list and
 * discount codes emit only the result.
 */
package com.bratelor.shopifymobileapp.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyDiscountCodes
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemList
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowUserActivities
import com.bratelor.shopifymobileapp.data.remote.GlowLoyaltyRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse

class GlowLoyaltyRepositoryImpl (private val apiService: GlowLoyaltyRestInterface) :  BaseApiResponse(), GlowLoyaltyRepository {

    override fun getCustomerDetails(email: String): Flow<Action<GlowLoyaltyUser>> = flow {
        // Sent before the request starts, so a collector sees the loading state first.
        emit(Action.Loading(true))
        val response = safeApiCall2 { apiService.getCustomerDetails(email = email) }
        emit(response)
        // Sent after the result, so the last emission is Loading(false) and not the data;
        // collectors must keep the result from the emission before it.
        emit(Action.Loading(false))
    }

    override fun getCustomerActivities(userId: String, page: Int): Flow<Action<GlowUserActivities>> = flow {
        emit(Action.Loading(true))
        val response = safeApiCall2 { apiService.getCustomerActivities(id = userId, page = page) }
        emit(response)
        emit(Action.Loading(false))
    }

    override fun redeemPoints(rewardId: String, userId: String): Flow<Action<GlowLoyaltyRedeemPoints>> = flow {
        emit(Action.Loading(true))
        val response =  safeApiCall2 { apiService.redeemPoints(id = rewardId, memberId = userId) }
        emit(response)
        emit(Action.Loading(false))
    }

    override fun getRedeemList(): Flow<Action<GlowLoyaltyRedeemList>> = flow {
        // The only emission here, with no loading states around it.
        emit(safeApiCall2 { apiService.getRedeemList() })
    }

    override fun getDiscountCodes(userId: String): Flow<Action<GlowLoyaltyDiscountCodes>> = flow {
        emit(safeApiCall2 { apiService.getDiscountCodes(id = userId)})
    }

}
