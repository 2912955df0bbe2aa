/*
 * Forwards each possibly null cart details response unchanged to the activity's
 * handleGetCartDetailsResponse, which must handle null itself.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse

internal class ShoppingCartActivityListenToViewModelClosure5(private val activity: ShoppingCartActivity) :
    (GetCartDetailsResponse?) -> Unit {
    override fun invoke(p1: GetCartDetailsResponse?) {
        activity.handleGetCartDetailsResponse(p1)
    }
}
