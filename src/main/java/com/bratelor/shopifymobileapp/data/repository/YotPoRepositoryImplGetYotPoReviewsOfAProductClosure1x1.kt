package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import xc.i0_2

internal class YotPoRepositoryImplGetYotPoReviewsOfAProductClosure1x1(
    val repository: YotPoRepositoryImpl,
    val productId: String
) : suspend () -> i0_2<YotPoReviewForProductModel> {
    override suspend fun invoke(): i0_2<YotPoReviewForProductModel> =
        repository.reviewsService.getYotPoReviewsOfAProduct(productId = productId)
}
