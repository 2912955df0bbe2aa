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
import xa.r0_2

class StampedIORepository(private val rest: RestServiceProvider) : BaseApiResponse(){

    suspend fun createStampedIoReview(productId: String,
                                  author: String, email: String, rating: Int,
                                  title: String, message: String, productTitle: String,
                                  productImage: String): Flow<Resource<StampedIOCreateReviewResponse>> = flow {
        val response =
            safeApiCall { rest.getStampedIOService().createStampedIoReview(AppFeatures.stampedIOPublicKey,
                AppFeatures.stampedIOStoreHash, productId, author, email, rating, title, message, productTitle, productImage) }
        emit(response)
    }.flowOn(r0_2.c)

    suspend fun getStampedIoReviews(token: String, productId: String,page:Int): Flow<Resource<StampedIOReviewResponse>> = flow {
        val resProducts =
            safeApiCall {rest.getStampedIOService().getStampedIOReviews(token, AppFeatures.stampedIOStoreHash, productId,page) }
        emit(resProducts)
    }.flowOn(r0_2.c)

}
