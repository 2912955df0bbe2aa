/*
 * Hands guest wish-list products to handleGuestWishListProductsResponse; the receiver is cast to
 * BoostProductListActivity when the instance is created.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts

internal class BoostProductListActivityListenToViewModelClosure5(receiver: Any) :
    Function1<AdvancedWishListProducts, Unit> by (receiver as BoostProductListActivity)::handleGuestWishListProductsResponse
