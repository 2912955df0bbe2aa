/*
 * Routes each AdvancedWishListProductModel list to the activity's
 * handleWishListProductsStatusResponse, passing the same instance, so changes the activity makes
 * to it are seen by the sender.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

internal class FilteredProductListActivityListenToViewModelClosure8(
    private val activity: FilteredProductListActivity
) : (ArrayList<AdvancedWishListProductModel>) -> Unit {

    override fun invoke(products: ArrayList<AdvancedWishListProductModel>) {
        activity.handleWishListProductsStatusResponse(products)
    }
}
