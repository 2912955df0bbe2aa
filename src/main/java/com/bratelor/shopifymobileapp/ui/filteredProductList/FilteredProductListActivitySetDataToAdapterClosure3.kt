/*
 * Passes a product, its isInWishlist flag and its list position from the adapter to
 * onProductWishListed in that order, so the activity also gets the row position.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel

internal class FilteredProductListActivitySetDataToAdapterClosure3(
    private val activity: FilteredProductListActivity
) : (FilteredProductModel, Boolean, Int) -> Unit {

    override fun invoke(product: FilteredProductModel, isInWishlist: Boolean, position: Int) {
        activity.onProductWishListed(product, isInWishlist, position)
    }
}
