/*
 * Hands a nullable list of AdvancedWishListModel, as received, to the activity's
 * handleWishListsResponse.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import java.util.ArrayList

internal class ProductDetailActivityListenToViewModelClosure24(private val receiver: Any?) : (ArrayList<AdvancedWishListModel?>?) -> Unit {
    /**
     * A null list is passed on as-is; a wrong receiver type throws at the cast.
     */
    override fun invoke(list: ArrayList<AdvancedWishListModel?>?) {
        (receiver as ProductDetailActivity).handleWishListsResponse(list)
    }
}
