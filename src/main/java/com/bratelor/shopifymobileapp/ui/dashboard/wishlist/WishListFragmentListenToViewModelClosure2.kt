/*
 * Callback that passes the list of wish lists from the view model, which may be null, unchanged to
 * the fragment's handleWishListsResponse.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel

internal class WishListFragmentListenToViewModelClosure2(private val fragment: WishListFragment) : (ArrayList<AdvancedWishListModel>?) -> Unit {
    override fun invoke(response: ArrayList<AdvancedWishListModel>?) {
        fragment.handleWishListsResponse(response)
    }
}
