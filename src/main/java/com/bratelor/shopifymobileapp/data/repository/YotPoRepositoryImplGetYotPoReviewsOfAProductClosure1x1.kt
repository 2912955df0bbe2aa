/*
 * Captures a product id so fetching that product's reviews runs later as a suspending call with no
 * arguments.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import retrofit2.Response

internal class YotPoRepositoryImplGetYotPoReviewsOfAProductClosure1x1(
    val repository: YotPoRepositoryImpl,
    val productId: String
) : suspend () -> Response<YotPoReviewForProductModel> {
    /**
     * The id goes to reviewsService under its product_id parameter.
     */
    override suspend fun invoke(): Response<YotPoReviewForProductModel> =
        repository.reviewsService.getYotPoReviewsOfAProduct(product_id = productId)
}
