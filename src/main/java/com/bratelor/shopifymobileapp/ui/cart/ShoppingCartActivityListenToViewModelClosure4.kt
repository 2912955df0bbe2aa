/*
 * Forwards a possibly null GraphQL checkout response to the activity's
 * handleCheckoutGenerateResponse, so a missing body reaches the handler as null and must be
 * checked there.
 */
package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody

internal class ShoppingCartActivityListenToViewModelClosure4(private val activity: ShoppingCartActivity) :
    (GraphQLResponseBody<CheckOutResponseData>?) -> Unit {
    override fun invoke(p1: GraphQLResponseBody<CheckOutResponseData>?) {
        activity.handleCheckoutGenerateResponse(p1)
    }
}
