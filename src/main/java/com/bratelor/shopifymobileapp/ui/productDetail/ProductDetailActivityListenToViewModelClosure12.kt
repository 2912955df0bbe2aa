/*
 * Hands each YotPoReviewForProductModel straight to handleGetYotPoReviews on the receiver, with no
 * filtering.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel

internal class ProductDetailActivityListenToViewModelClosure12(private val receiver: Any?) : (YotPoReviewForProductModel) -> Unit {
    /**
     * A receiver that is null or not a ProductDetailActivity makes this cast throw.
     */
    override fun invoke(model: YotPoReviewForProductModel) {
        (receiver as ProductDetailActivity).handleGetYotPoReviews(model)
    }
}
