/*
 * Function object that hands each wish list result, null included, straight to the activity's
 * handleWishListsResponse without checking or changing it.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel

internal class ProductListActivityListenToViewModelClosure2(private val receiver: ProductListActivity) : Function1<ArrayList<AdvancedWishListModel>?, Unit> {
    override fun invoke(wishLists: ArrayList<AdvancedWishListModel>?) {
        receiver.handleWishListsResponse(wishLists)
    }
}
