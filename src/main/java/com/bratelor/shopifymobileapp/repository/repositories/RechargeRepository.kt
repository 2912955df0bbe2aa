/*
 * Exposes subscription operations as cold flows. Every flow-returning method builds a closure
 * object from this repository and its arguments, passes it to the inherited safeApiCall, and emits
 * that single result. flowOn(Dispatchers.IO) runs the call on the IO dispatcher whatever context
 * the collector uses. Nothing is sent until a flow is collected, and each collection repeats the
 * call. The one direct method calls rest.rechargeService itself and returns an empty
 * RechargePlanResponse when the body is null.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.RechargeCheckout
import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateRechargeAddressRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderFrequencyRequest
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderQuantityRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * rest is internal, so code anywhere in the same module can reach it, not only this class.
 */
class RechargeRepository @Inject constructor(internal val rest: RestServiceProvider) :
    BaseApiResponse() {

    /**
     * The closure is built inside the flow block, so a fresh one is made on every collection;
     * collecting twice makes two calls for the same id.
     */
    suspend fun activateSubscription(subscriptionId: String) =
        flow {
            emit(safeApiCall(RechargeRepositoryActivateSubscriptionClosure2x1(this@RechargeRepository, subscriptionId)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * The request body is passed through to the closure unchanged; the same object is reused if
     * the flow is collected again.
     */
    suspend fun cancelSubscription(
        subscriptionId: String,
        requestBody: CancelSubscriptionRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositoryCancelSubscriptionClosure2x1(this@RechargeRepository, subscriptionId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

    // Direct call without a flow; the first two parameters of the service method keep their defaults
    suspend fun getInlineRechargePlansOfAProduct(productId: String?): RechargePlanResponse =
        rest.rechargeService.getRechargePlansOfAProduct(
            rechargeAccessToken = AppFeatures.rechargeKey,
            externalProductId = productId
        ).body() ?: RechargePlanResponse()

    /**
     * Takes no arguments, so the closure holds only this repository.
     */
    suspend fun getProductSubscriptions() =
        flow {
            emit(safeApiCall(RechargeRepositoryGetProductSubscriptionsClosure2x1(this@RechargeRepository)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * Unlike the no-argument variant, this one carries a product id into the closure.
     */
    suspend fun getProductSubscriptions2(productId: String) =
        flow {
            emit(safeApiCall(RechargeRepositoryGetProductSubscriptions2Closure2x1(this@RechargeRepository, productId)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * Emits exactly one value per collection, whatever safeApiCall returns, and then the flow
     * completes.
     */
    suspend fun getRechargeAddress(addressId: String) =
        flow {
            emit(safeApiCall(RechargeRepositoryGetRechargeAddressClosure2x1(this@RechargeRepository, addressId)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * Wraps its call in safeApiCall, unlike getInlineRechargePlansOfAProduct, which returns the
     * plans directly.
     */
    suspend fun getRechargePlansOfAProduct(productId: String) =
        flow {
            emit(safeApiCall(RechargeRepositoryGetRechargePlansOfAProductClosure2x1(this@RechargeRepository, productId)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * The customer id goes to the closure unchanged; nothing here checks it for blank or malformed
     * values.
     */
    suspend fun getSubscriptions(customerId: String) =
        flow {
            emit(safeApiCall(RechargeRepositoryGetSubscriptionsClosure2x1(this@RechargeRepository, customerId)))
        }.flowOn(
            Dispatchers.IO
        )


    /**
     * flowOn affects only the upstream flow block, so operators the caller adds after this call
     * still run in the collector's own context.
     */
    suspend fun skipSubscription(
        subscriptionId: String,
        requestBody: SkipSubscriptionRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositorySkipSubscriptionClosure2x1(this@RechargeRepository, subscriptionId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * The RechargeCheckout is handed to the closure whole; this repository reads none of its
     * fields.
     */
    suspend fun subscribeProduct(request: RechargeCheckout) =
        flow {
            emit(safeApiCall(RechargeRepositorySubscribeProductClosure2x1(this@RechargeRepository, request)))
        }.flowOn(
            Dispatchers.IO
        )


    /**
     * The address id and request body are both captured, so every collection sends the same update
     * again.
     */
    suspend fun updateRechargeAddress(
        addressId: String,
        requestBody: UpdateRechargeAddressRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositoryUpdateRechargeAddressClosure2x1(this@RechargeRepository, addressId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * Takes a SkipSubscriptionRequest as its body, the same request type that skipSubscription
     * uses.
     */
    suspend fun updateSubscriptionOrderDate(
        subscriptionId: String,
        requestBody: SkipSubscriptionRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositoryUpdateSubscriptionOrderDateClosure2x1(this@RechargeRepository, subscriptionId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * Follows the same single-emission pattern, with the frequency request passed through
     * unchanged.
     */
    suspend fun updateSubscriptionOrderFrequency(
        subscriptionId: String,
        requestBody: UpdateSubscriptionOrderFrequencyRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositoryUpdateSubscriptionOrderFrequencyClosure2x1(this@RechargeRepository, subscriptionId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

    /**
     * The last of the update calls; it is built the same way, with the quantity request captured
     * alongside the subscription id.
     */
    suspend fun updateSubscriptionOrderQuantity(
        subscriptionId: String,
        requestBody: UpdateSubscriptionOrderQuantityRequest
    ) =
        flow {
            emit(safeApiCall(RechargeRepositoryUpdateSubscriptionOrderQuantityClosure2x1(this@RechargeRepository, subscriptionId, requestBody)))
        }.flowOn(
            Dispatchers.IO
        )

}
