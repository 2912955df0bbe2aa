/*
 * Callback that passes the wish-list products response, which may be null, unchanged to the
 * fragment's handleWishListProductsResponse method.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts

internal class WishListFragmentListenToViewModelClosure3(private val fragment: WishListFragment) : (AdvancedWishListProducts?) -> Unit {
    override fun invoke(response: AdvancedWishListProducts?) {
        fragment.handleWishListProductsResponse(response)
    }
}
