/*
 * Forwards each list of wish lists to the activity's handleWishListsResponse, casting the receiver
 * once when the object is built.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel

internal class BoostProductListActivityListenToViewModelClosure2(receiver: Any) :
    Function1<ArrayList<AdvancedWishListModel>, Unit> by (receiver as BoostProductListActivity)::handleWishListsResponse
