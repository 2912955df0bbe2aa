/*
 * Hands each AdvancedWishListModel list straight to the activity's handleWishListsResponse, so any
 * handling of an empty list happens in the activity, not here.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel

internal class FilteredProductListActivityListenToViewModelClosure4(
    private val activity: FilteredProductListActivity
) : (ArrayList<AdvancedWishListModel>) -> Unit {

    override fun invoke(wishLists: ArrayList<AdvancedWishListModel>) {
        activity.handleWishListsResponse(wishLists)
    }
}
