/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import androidx.fragment.app.Fragment

class SearchaniseFragmentSpecialInlinedViewModelDefaultClosure3(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
