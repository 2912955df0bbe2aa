/*
 * Handles forgot-password results from a flow. On Success it posts the response body to the view
 * model's forgot-password holder, and otherwise it posts an Exception built from the message.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelForgotPasswordClosure1x1(
    private val viewModel: LoginViewModel
) : FlowCollector<Resource<GraphQLResponseBody<ForgotPasswordData>>> {
    override suspend fun emit(value: Resource<GraphQLResponseBody<ForgotPasswordData>>) {
        if (value.status == Status.Success) {
            viewModel._forgotPasswordResponse.postValue(value.data)
        } else {
            // This error holder also receives failures from the other login-screen calls.
            viewModel._errorResponse.postValue(java.lang.Exception(value.message))
        }
    }
}
