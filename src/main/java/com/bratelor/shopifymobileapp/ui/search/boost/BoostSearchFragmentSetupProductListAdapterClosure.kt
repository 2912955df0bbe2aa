/*
 * Routes a quick-add click for a product model to the fragment's onQuickAdd, casting the Any
 * receiver to BoostSearchFragment each time.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

/** Forwards a quick-add click to [BoostSearchFragment.onQuickAdd]. */
internal class BoostSearchFragmentSetupProductListAdapterClosure(
    private val receiver: Any,
) : (ProductModel) -> Unit {
    override fun invoke(p0: ProductModel) {
        (receiver as BoostSearchFragment).onQuickAdd(p0)
    }
}
