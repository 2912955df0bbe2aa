/*
 * Forwards each create-wish-list response, null included, unchanged to the activity's
 * handleCreateWishListResponse, with no checks of its own.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class ProductListActivityListenToViewModelClosure7(private val receiver: ProductListActivity) : Function1<AdvancedWishListResponse?, Unit> {
    override fun invoke(response: AdvancedWishListResponse?) {
        receiver.handleCreateWishListResponse(response)
    }
}
