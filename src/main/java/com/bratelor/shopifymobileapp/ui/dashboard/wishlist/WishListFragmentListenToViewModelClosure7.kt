/*
 * Callback that passes the list of product status models from the view model, which may be null,
 * unchanged to the fragment's handleWishListProductsStatusResponse.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

internal class WishListFragmentListenToViewModelClosure7(private val fragment: WishListFragment) : (ArrayList<AdvancedWishListProductModel>?) -> Unit {
    override fun invoke(response: ArrayList<AdvancedWishListProductModel>?) {
        fragment.handleWishListProductsStatusResponse(response)
    }
}
