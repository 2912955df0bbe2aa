/*
 * Forwards the nullable guest wish-list products value unchanged to the activity's
 * handleAllWishListProductsGuestResponse; a null value is passed through, not filtered here.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts

internal class ProductListActivityListenToViewModelClosure5(private val receiver: ProductListActivity) : Function1<AdvancedWishListProducts?, Unit> {
    override fun invoke(products: AdvancedWishListProducts?) {
        receiver.handleAllWishListProductsGuestResponse(products)
    }
}
