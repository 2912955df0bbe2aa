/*
 * Forwards each filtered product list it receives to the activity's handleProductsResponse,
 * passing the same list instance with no filtering or checks.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel

internal class FilteredProductListActivityListenToViewModelClosure3(
    private val activity: FilteredProductListActivity
) : (ArrayList<FilteredProductModel>) -> Unit {

    override fun invoke(products: ArrayList<FilteredProductModel>) {
        activity.handleProductsResponse(products)
    }
}
