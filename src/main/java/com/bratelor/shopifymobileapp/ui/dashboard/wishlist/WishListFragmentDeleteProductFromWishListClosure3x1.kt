/*
 * Suspend callback that only hides the fragment's loader, and leaves the passed CoroutineScope
 * unused.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import kotlinx.coroutines.CoroutineScope

internal class WishListFragmentDeleteProductFromWishListClosure3x1(
    private val fragment: WishListFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mLoader.hide()
    }
}
