package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.reviews.yotpo.YotPoReviewForProductModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductDetailActivityListenToViewModelClosure12(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ProductDetailActivity::class.java,
    "handleGetYotPoReviews",
    "handleGetYotPoReviews(Lcom/bratelor/shopifymobileapp/data/models/reviews/yotpo/YotPoReviewForProductModel;)V",
    0
), (YotPoReviewForProductModel) -> Unit {
    override fun invoke(model: YotPoReviewForProductModel) {
        (receiver as ProductDetailActivity).handleGetYotPoReviews(model)
    }
}
