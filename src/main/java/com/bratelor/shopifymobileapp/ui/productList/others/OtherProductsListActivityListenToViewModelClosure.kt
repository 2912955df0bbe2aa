/*
 * Passes each list of wish lists it receives straight to the activity's handleWishListsResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel

internal class OtherProductsListActivityListenToViewModelClosure(private val receiver: Any?) :
    Function1<ArrayList<AdvancedWishListModel>, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: ArrayList<AdvancedWishListModel>) {
        (this.receiver as OtherProductsListActivity).handleWishListsResponse(p0)
    }
}
