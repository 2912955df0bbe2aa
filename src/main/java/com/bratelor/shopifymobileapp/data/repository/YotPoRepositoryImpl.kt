/*
 * Wraps two REST services, one for product reviews and one for loyalty points, as cold flows of
 * Action values for callers to collect. Each method builds a flow that, once collected, runs its
 * service call through safeApiCall2 from BaseApiResponse and emits the Action that call returns.
 * Every method except the reviews lookup emits Loading(true), then the result, then
 * Loading(false), in that order. No state is shared beyond the two services, and each new
 * collection makes a fresh call.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedemptionOption
import com.bratelor.shopifymobileapp.data.remote.YotPoLoyaltyRestInterface
import com.bratelor.shopifymobileapp.data.remote.YotPoReviewsRestInterface
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import okhttp3.ResponseBody
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class YotPoRepositoryImpl(
    internal val reviewsService: YotPoReviewsRestInterface,
    internal val loyaltyService: YotPoLoyaltyRestInterface
) : BaseApiResponse(), YotPoRepository {

    // Emits only the result, without loading states.
    override fun getYotPoReviewsOfAProduct(productId: String?): Flow<Action<YotPoReviewForProductModel>> = flow {
        // productId reaches the service as given, null included, and with a single emission
        // collectors get no loading signal from this flow.
        val response = safeApiCall2 { reviewsService.getYotPoReviewsOfAProduct(product_id = productId) }
        emit(response)
    }

    override fun createYotPoReview(body: YotPoCreateReviewRequestBody): Flow<Action<ResponseBody>> = flow {
        emit(Action.Loading(true))
        val response = safeApiCall2 { reviewsService.createYotPoReview(request = body) }
        emit(response)
        // Because this comes after the result, a collector that hides a spinner on Loading(false)
        // has already received the response.
        emit(Action.Loading(false))
    }

    override fun getActiveCampaigns(email: String): Flow<Action<ArrayList<YotPoActiveCampaign>>> = flow {
        emit(Action.Loading(true))
        // The email picks whose campaigns come back and is passed through unchanged.
        val response = safeApiCall2 { loyaltyService.getActiveCampaigns(email = email) }
        emit(response)
        emit(Action.Loading(false))
    }

    override fun getCustomerDetails(email: String): Flow<Action<YotPoCustomer>> = flow {
        emit(Action.Loading(true))
        val response = safeApiCall2 { loyaltyService.getCustomerDetails(email = email) }
        emit(response)
        emit(Action.Loading(false))
    }

    override fun getRedemptionOptions(): Flow<Action<ArrayList<YotPoRedemptionOption>>> = flow {
        emit(Action.Loading(true))
        // This call takes no input, so each collection sends an identical request.
        val response = safeApiCall2 { loyaltyService.getRedemptionOptions() }
        emit(response)
        emit(Action.Loading(false))
    }

    override fun redeemPoints(request: YotPoRedeemPointsRequestBody): Flow<Action<YotPoRedeemPointsResponse>> = flow {
        emit(Action.Loading(true))
        // The request body is handed to the service whole.
        val response = safeApiCall2 { loyaltyService.redeemPoints(redeemPointsRequestBody = request) }
        emit(response)
        emit(Action.Loading(false))
    }
}
