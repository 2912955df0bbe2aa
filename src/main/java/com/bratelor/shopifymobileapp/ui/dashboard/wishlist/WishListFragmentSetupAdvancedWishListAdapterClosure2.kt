/*
 * Adapter callback, given a product and its list position, that forwards both unchanged to the
 * fragment's onProductWishListed method.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct

internal class WishListFragmentSetupAdvancedWishListAdapterClosure2(private val fragment: WishListFragment) : (AdvancedWishListProduct, Int) -> Unit {
    override fun invoke(model: AdvancedWishListProduct, position: Int) {
        fragment.onProductWishListed(model, position)
    }
}
