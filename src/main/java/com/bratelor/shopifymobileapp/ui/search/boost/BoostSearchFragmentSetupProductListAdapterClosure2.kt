/*
 * Routes a product click to the fragment's onProductSelected, casting the Any receiver to
 * BoostSearchFragment on each invocation.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

/** Forwards a product click to [BoostSearchFragment.onProductSelected]. */
internal class BoostSearchFragmentSetupProductListAdapterClosure2(
    private val receiver: Any,
) : (ProductModel) -> Unit {
    override fun invoke(p0: ProductModel) {
        (receiver as BoostSearchFragment).onProductSelected(p0)
    }
}
