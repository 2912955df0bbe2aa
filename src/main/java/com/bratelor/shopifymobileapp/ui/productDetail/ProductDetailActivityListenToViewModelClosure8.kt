/*
 * Passes each nullable String it is invoked with straight to the activity's
 * handleCreateReviewsResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail


internal class ProductDetailActivityListenToViewModelClosure8(private val receiver: ProductDetailActivity) :
    Function1<String?, Unit> {
    override fun invoke(p0: String?) {
        (this.receiver as ProductDetailActivity).handleCreateReviewsResponse(p0)
    }
}
