/*
 * Gives back the same fragment it was built with on each call, matching the () -> Fragment shape
 * of an owner producer.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import androidx.fragment.app.Fragment

class CloudSearchFragmentSpecialInlinedViewModelDefaultClosure3(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
