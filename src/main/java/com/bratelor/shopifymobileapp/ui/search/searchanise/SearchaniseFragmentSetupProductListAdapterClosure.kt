/*
 * Routes a product from the list adapter to the receiver's onQuickAdd; the receiver must be a
 * SearchaniseFragment or the cast throws.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class SearchaniseFragmentSetupProductListAdapterClosure(private val receiver: Any) :
    (ProductModel) -> Unit {
    override fun invoke(p1: ProductModel) {
        (receiver as SearchaniseFragment).onQuickAdd(p1)
    }
}
