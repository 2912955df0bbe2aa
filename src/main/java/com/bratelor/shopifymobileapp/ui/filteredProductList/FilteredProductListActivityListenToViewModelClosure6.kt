/*
 * Routes an AdvancedWishListResponse unchanged to the activity's handleDeleteFromWishListResponse,
 * keeping no state beyond the activity reference and doing no checks.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class FilteredProductListActivityListenToViewModelClosure6(
    private val activity: FilteredProductListActivity
) : (AdvancedWishListResponse) -> Unit {

    override fun invoke(response: AdvancedWishListResponse) {
        activity.handleDeleteFromWishListResponse(response)
    }
}
