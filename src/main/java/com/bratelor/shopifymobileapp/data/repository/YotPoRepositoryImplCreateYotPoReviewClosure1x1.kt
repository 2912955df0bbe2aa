package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoCreateReviewRequestBody
import ib.h0_2
import xc.i0_2

internal class YotPoRepositoryImplCreateYotPoReviewClosure1x1(
    val repository: YotPoRepositoryImpl,
    val body: YotPoCreateReviewRequestBody
) : suspend () -> i0_2<h0_2> {
    override suspend fun invoke(): i0_2<h0_2> =
        repository.reviewsService.createYotPoReview(body)
}
