/*
 * Passes a delete-from-wish-list response straight to the activity's
 * handleDeleteFromWishListResponse; a receiver of any other type fails the cast on construction.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse

internal class BoostProductListActivityListenToViewModelClosure4(receiver: Any) :
    Function1<AdvancedWishListResponse, Unit> by (receiver as BoostProductListActivity)::handleDeleteFromWishListResponse
