package com.bratelor.shopifymobileapp.ui.search.boost

import androidx.fragment.app.Fragment

/** Owner provider for the search view model. */
class BoostSearchFragmentSpecialInlinedViewModelDefaultClosure3(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * The fragment is its own store owner, so the view model is scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
