/*
 * Forwards each error the view model reports, including null, to the fragment's handleAPIError.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

internal class WishListFragmentListenToViewModelClosure(private val fragment: WishListFragment) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        fragment.handleAPIError(e)
    }
}
