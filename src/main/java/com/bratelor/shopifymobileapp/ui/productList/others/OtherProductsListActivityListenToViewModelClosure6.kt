/*
 * Passes each create-wish-list response it receives straight to the activity's
 * handleCreateWishListResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class OtherProductsListActivityListenToViewModelClosure6(private val receiver: Any?) :
    Function1<AdvancedWishListResponse, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: AdvancedWishListResponse) {
        (this.receiver as OtherProductsListActivity).handleCreateWishListResponse(p0)
    }
}
