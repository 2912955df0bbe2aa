/*
 * Calls the activity's onLoadMore whenever it is invoked, taking no arguments.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

internal class FilteredProductListActivitySetDataToAdapterClosure4(
    private val activity: FilteredProductListActivity
) : () -> Unit {

    override fun invoke() {
        activity.onLoadMore()
    }
}
