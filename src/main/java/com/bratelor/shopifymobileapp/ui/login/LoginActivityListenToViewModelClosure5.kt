/*
 * Adapts handleForgotPasswordResponse into a one-argument function taking a possibly null GraphQL
 * forgot-password response.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody

internal class LoginActivityListenToViewModelClosure5(
    private val receiver: Any,
) : Function1<GraphQLResponseBody<ForgotPasswordData>?, Unit> {
    /**
     * The receiver is typed Any and cast on every call, so a non-LoginActivity receiver throws
     * ClassCastException.
     */
    override fun invoke(p1: GraphQLResponseBody<ForgotPasswordData>?) =
        (receiver as LoginActivity).handleForgotPasswordResponse(p1)
}
