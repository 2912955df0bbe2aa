/*
 * Passes a checkout GraphQL response, which may be null, unchanged to the activity's
 * handleCheckoutGenerateResponse; no null check or unwrapping is done here.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody

internal class ReorderActivityListenToViewModelClosure2(
    private val activity: ReorderActivity
) : (GraphQLResponseBody<CheckOutResponseData>?) -> Unit {

    override fun invoke(response: GraphQLResponseBody<CheckOutResponseData>?) {
        activity.handleCheckoutGenerateResponse(response)
    }
}
