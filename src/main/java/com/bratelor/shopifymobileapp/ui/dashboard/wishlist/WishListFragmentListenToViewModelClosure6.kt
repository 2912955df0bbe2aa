/*
 * Callback that forwards the add-to-wish-list response, which may be null, unchanged to the
 * fragment's handleAddToWishListResponse method.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class WishListFragmentListenToViewModelClosure6(private val fragment: WishListFragment) : (AdvancedWishListResponse?) -> Unit {
    override fun invoke(response: AdvancedWishListResponse?) {
        fragment.handleAddToWishListResponse(response)
    }
}
