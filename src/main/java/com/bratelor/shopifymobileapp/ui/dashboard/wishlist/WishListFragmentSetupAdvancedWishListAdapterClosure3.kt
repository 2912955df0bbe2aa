/*
 * Forwards a wish-list product to WishListFragment.onProductAddToCart; the held receiver must be
 * that fragment, or the cast throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct

internal class WishListFragmentSetupAdvancedWishListAdapterClosure3(private val receiver: Any?) : Function1<AdvancedWishListProduct, Unit> {
    override fun invoke(p1: AdvancedWishListProduct) {
        (this.receiver as WishListFragment).onProductAddToCart(p1)
    }
}
