/*
 * Item-click callback for the wish-list adapter that opens the product details screen for the
 * clicked product through the fragment.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct

internal class WishListFragmentSetupAdvancedWishListAdapterClosure(private val fragment: WishListFragment) : (AdvancedWishListProduct) -> Unit {
    override fun invoke(model: AdvancedWishListProduct) {
        fragment.openProductDetailsScreen(model)
    }
}
