/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import androidx.fragment.app.Fragment

class CustomSectionsFragmentSpecialInlinedViewModelDefaultClosure(private val f: Fragment) : () -> Fragment {
    override fun invoke() = f
}
