/*
 * Forwards each possibly null CreateCartData unchanged to the activity's
 * handleCartCheckoutResponse, which must handle a null result.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData

internal class ShoppingCartActivityListenToViewModelClosure7(private val activity: ShoppingCartActivity) :
    (CreateCartData?) -> Unit {
    override fun invoke(p1: CreateCartData?) {
        activity.handleCartCheckoutResponse(p1)
    }
}
