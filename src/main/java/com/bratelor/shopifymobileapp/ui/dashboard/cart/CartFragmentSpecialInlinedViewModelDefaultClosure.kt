/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import androidx.fragment.app.Fragment

class CartFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModel
}
