package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import androidx.fragment.app.Fragment

/**
 * Supplies the [Fragment] itself as the owner of the view model store.
 */
class WishListFragmentSpecialInlinedViewModelDefaultClosure(
        private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returning the fragment ties the view model to this fragment, not its activity.
     */
    override fun invoke(): Fragment = fragment
}
