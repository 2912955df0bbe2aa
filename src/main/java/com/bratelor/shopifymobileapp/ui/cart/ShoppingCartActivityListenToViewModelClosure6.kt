/*
 * Passes each possibly null draft order response unchanged to the activity's
 * handleDraftOrderResponse, which must cope with null.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse

internal class ShoppingCartActivityListenToViewModelClosure6(private val activity: ShoppingCartActivity) :
    (DraftOrderResponse?) -> Unit {
    override fun invoke(p1: DraftOrderResponse?) {
        activity.handleDraftOrderResponse(p1)
    }
}
