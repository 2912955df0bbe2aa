/*
 * Forwards the FilteredProductModel the adapter reports to the activity's onProductSelected,
 * unchanged, keeping no state besides the activity reference.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel

internal class FilteredProductListActivitySetDataToAdapterClosure2(
    private val activity: FilteredProductListActivity
) : (FilteredProductModel) -> Unit {

    override fun invoke(product: FilteredProductModel) {
        activity.onProductSelected(product)
    }
}
