/*
 * Routes an AdvancedWishListResponse to the activity's handleCreateWishListResponse unchanged;
 * other wrappers of this response type differ only in which handler they call.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class FilteredProductListActivityListenToViewModelClosure9(
    private val activity: FilteredProductListActivity
) : (AdvancedWishListResponse) -> Unit {

    override fun invoke(response: AdvancedWishListResponse) {
        activity.handleCreateWishListResponse(response)
    }
}
