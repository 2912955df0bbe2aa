/*
 * Adapts handleUserResponse into a one-argument function taking a possibly null GraphQL login
 * response.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData

internal class LoginActivityListenToViewModelClosure3(
    private val receiver: Any,
) : Function1<GraphQLResponseBody<LoginData>?, Unit> {
    /**
     * The receiver is typed Any and cast on every call, so a non-LoginActivity receiver throws
     * ClassCastException.
     */
    override fun invoke(p1: GraphQLResponseBody<LoginData>?) = (receiver as LoginActivity).handleUserResponse(p1)
}
