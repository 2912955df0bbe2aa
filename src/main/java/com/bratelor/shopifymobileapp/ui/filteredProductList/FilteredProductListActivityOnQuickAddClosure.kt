/*
 * Takes a ShopifyProductEdge and asks the activity to show its quick view dialog for it, adding no
 * checks or state of its own.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge

internal class FilteredProductListActivityOnQuickAddClosure(
    private val activity: FilteredProductListActivity
) : (ShopifyProductEdge) -> Unit {

    override fun invoke(productEdge: ShopifyProductEdge) {
        activity.showQuickViewDialog(productEdge)
    }
}
