/*
 * Wraps a user-details request as a no-argument suspend function that calls the service's userCall
 * with the captured body.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import okhttp3.RequestBody
import retrofit2.Response

internal class ShopifyGraphQLRepositoryImplGetUserDetailsClosure2x1(
    private val impl: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<LoginData>> {
    override suspend fun invoke(): Response<GraphQLResponseBody<LoginData>> {
        // Returns whatever Response userCall gives, including unsuccessful ones.
        return impl.apiService.userCall(body = body)
    }
}
