/*
 * Always returns the fragment given at construction, which is itself a ViewModelStoreOwner.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import androidx.fragment.app.Fragment

class SearchaniseFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
