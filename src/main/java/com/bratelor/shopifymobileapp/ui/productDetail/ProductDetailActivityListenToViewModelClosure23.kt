/*
 * Forwards a nullable list of AdvancedWishListProductModel to
 * handleWishListProductsStatusResponse, null lists and null elements included.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import java.util.ArrayList

internal class ProductDetailActivityListenToViewModelClosure23(private val receiver: Any?) : (ArrayList<AdvancedWishListProductModel?>?) -> Unit {
    /**
     * No null check on the list here; the cast on the receiver can still throw.
     */
    override fun invoke(list: ArrayList<AdvancedWishListProductModel?>?) {
        (receiver as ProductDetailActivity).handleWishListProductsStatusResponse(list)
    }
}
