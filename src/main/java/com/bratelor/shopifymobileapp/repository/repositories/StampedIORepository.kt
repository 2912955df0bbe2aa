/*
 * Exposes Stamped.io review creation and review listing through stampedIOService as one-shot cold
 * flows of Resource that run on Dispatchers.IO. Both calls identify the store by
 * AppFeatures.stampedIOStoreHash. Creation also supplies the configured public key, while listing
 * uses a token the caller passes in.
 */
package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOCreateReviewResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.StampedIOReviewResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.BaseApiResponse
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class StampedIORepository(private val rest: RestServiceProvider) : BaseApiResponse(){

    suspend fun createStampedIoReview(productId: String,
                                  author: String, email: String, rating: Int,
                                  title: String, message: String, productTitle: String,
                                  productImage: String): Flow<Resource<StampedIOCreateReviewResponse>> = flow {
        // The eight caller values are passed by position after the public key and store hash, so
        // their order here must match the service method's parameter order.
        val response =
            safeApiCall { rest.stampedIOService.createStampedIoReview(AppFeatures.stampedIOPublicKey,
                AppFeatures.stampedIOStoreHash, productId, author, email, rating, title, message, productTitle, productImage) }
        emit(response)
    }.flowOn(Dispatchers.IO)

    suspend fun getStampedIoReviews(token: String, productId: String,page:Int): Flow<Resource<StampedIOReviewResponse>> = flow {
        // The caller's token goes in as clientId and page as pageNo, and each new collection
        // repeats the request.
        val resProducts =
            safeApiCall {rest.stampedIOService.getStampedIOReviews(clientId = token, id = AppFeatures.stampedIOStoreHash, productId = productId,pageNo = page) }
        emit(resProducts)
    }.flowOn(Dispatchers.IO)

}
