/*
 * Packs a repository and a prepared request body into a suspending no-argument function whose
 * result is the raw checkout-status HTTP response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import okhttp3.RequestBody
import retrofit2.Response

// Sends the checkout-status query with the prepared GraphQL body.
internal class ShopifyGraphQLRepositoryImplCheckCheckoutCompleteClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: RequestBody
) : suspend () -> Response<GraphQLResponseBody<CheckCheckoutData>> {
    /**
     * Each invocation sends the same captured body, and error statuses arrive inside the Response
     * rather than as exceptions.
     */
    override suspend fun invoke(): Response<GraphQLResponseBody<CheckCheckoutData>> =
        repository.apiService.checkCheckoutComplete(body = body)
}
