/*
 * Passes each guest wish-list products result straight to the activity's
 * handleAllWishListProductsGuestResponse.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts

internal class OtherProductsListActivityListenToViewModelClosure4(private val receiver: Any?) :
    Function1<AdvancedWishListProducts, Unit> {
    /**
     * Throws if the receiver is null or is not an OtherProductsListActivity.
     */
    override operator fun invoke(p0: AdvancedWishListProducts) {
        (this.receiver as OtherProductsListActivity).handleAllWishListProductsGuestResponse(p0)
    }
}
