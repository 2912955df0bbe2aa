/*
 * Adapts the activity's handleDeleteFromWishListResponse into a one-argument function and passes
 * each AdvancedWishListResponse through unchanged, including null.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse


internal class ProductDetailActivityListenToViewModelClosure25(private val receiver: ProductDetailActivity):
    Function1<AdvancedWishListResponse?, Unit> {
    /**
     * Each invoke makes exactly one call on the stored activity and returns Unit.
     */
    override fun invoke(p0: AdvancedWishListResponse?) {
        (this.receiver as ProductDetailActivity).handleDeleteFromWishListResponse(
            p0
        )
    }
}
