/*
 * Handles user-detail results, which use the same type as login responses. On Success it posts the
 * body to the view model's user holder, and otherwise it posts an Exception to the error holder.
 */
package com.bratelor.shopifymobileapp.ui.login

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelGetUserDetailsClosure1x1(
    private val viewModel: LoginViewModel
) : FlowCollector<Resource<GraphQLResponseBody<LoginData>>> {
    override suspend fun emit(value: Resource<GraphQLResponseBody<LoginData>>) {
        // Any status other than Success counts as a failure.
        if (value.status == Status.Success) {
            viewModel._userResponse.postValue(value.data)
        } else {
            viewModel._errorResponse.postValue(java.lang.Exception(value.message))
        }
    }
}
