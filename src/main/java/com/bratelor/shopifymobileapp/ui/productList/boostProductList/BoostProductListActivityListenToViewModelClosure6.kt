/*
 * Sends each list of wish-list product statuses to the activity's
 * handleWishListProductsStatusResponse, failing at construction if the receiver is not that
 * activity.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

internal class BoostProductListActivityListenToViewModelClosure6(receiver: Any) :
    Function1<ArrayList<AdvancedWishListProductModel>, Unit> by (receiver as BoostProductListActivity)::handleWishListProductsStatusResponse
