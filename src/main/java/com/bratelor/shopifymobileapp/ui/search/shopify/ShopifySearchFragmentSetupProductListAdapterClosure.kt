/*
 * Passes each ProductModel it is invoked with unchanged to the fragment's onQuickAdd.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import com.bratelor.shopifymobileapp.repository.models.local.ProductModel

internal class ShopifySearchFragmentSetupProductListAdapterClosure(
    private val fragment: ShopifySearchFragment
) : (ProductModel) -> Unit {
    override fun invoke(product: ProductModel) {
        fragment.onQuickAdd(product)
    }
}
