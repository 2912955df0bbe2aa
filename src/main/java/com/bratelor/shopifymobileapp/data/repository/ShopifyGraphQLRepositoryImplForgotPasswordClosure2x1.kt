/*
 * Wraps a repository and a prepared body as a suspending function with no arguments that, on
 * invocation, issues the password-recovery call and returns its response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ForgotPasswordData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the password-recovery request with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplForgotPasswordClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<ForgotPasswordData>> {
    /**
     * The same body is reused on every call, and the Response is passed back without its status
     * being inspected.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<ForgotPasswordData>> =
        repository.apiService.forgotPassword(body = body)
}
