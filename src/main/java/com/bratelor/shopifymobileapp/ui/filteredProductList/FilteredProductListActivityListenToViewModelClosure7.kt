/*
 * Routes the AdvancedWishListProducts it is given to the activity's
 * handleGuestWishListProductsResponse, unchanged, so their contents reach the activity exactly as
 * received.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts

internal class FilteredProductListActivityListenToViewModelClosure7(
    private val activity: FilteredProductListActivity
) : (AdvancedWishListProducts) -> Unit {

    override fun invoke(products: AdvancedWishListProducts) {
        activity.handleGuestWishListProductsResponse(products)
    }
}
