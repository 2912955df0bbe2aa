/*
 * Forwards a FilteredProductModel from the adapter to the activity's onQuickAdd, so the quick-add
 * action is handled entirely by the activity.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel

internal class FilteredProductListActivitySetDataToAdapterClosure(
    private val activity: FilteredProductListActivity
) : (FilteredProductModel) -> Unit {

    override fun invoke(product: FilteredProductModel) {
        activity.onQuickAdd(product)
    }
}
