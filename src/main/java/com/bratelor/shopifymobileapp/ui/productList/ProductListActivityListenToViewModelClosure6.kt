/*
 * Forwards each nullable list of wish-list product statuses unchanged to the activity's
 * handleWishListProductsStatusResponse; null lists reach the handler because nothing here checks
 * them.
 */
package com.bratelor.shopifymobileapp.ui.productList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

internal class ProductListActivityListenToViewModelClosure6(private val receiver: ProductListActivity) : Function1<ArrayList<AdvancedWishListProductModel>?, Unit> {
    override fun invoke(products: ArrayList<AdvancedWishListProductModel>?) {
        receiver.handleWishListProductsStatusResponse(products)
    }
}
