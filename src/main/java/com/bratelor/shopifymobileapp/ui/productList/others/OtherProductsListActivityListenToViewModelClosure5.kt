/*
 * Passes each list of wish-list product statuses straight to the activity's
 * handleWishListProductsStatusResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

internal class OtherProductsListActivityListenToViewModelClosure5(private val receiver: Any?) :
    Function1<ArrayList<AdvancedWishListProductModel>, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: ArrayList<AdvancedWishListProductModel>) {
        (this.receiver as OtherProductsListActivity).handleWishListProductsStatusResponse(p0)
    }
}
