/*
 * Returns the same fragment it was built with on every call.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import androidx.fragment.app.Fragment

class ShopifySearchFragmentSpecialInlinedViewModelDefaultClosure3(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
