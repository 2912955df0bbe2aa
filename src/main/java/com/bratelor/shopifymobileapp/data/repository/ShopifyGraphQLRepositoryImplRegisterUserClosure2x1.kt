package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData

import ib.f0_2

import xc.i0_2

internal class ShopifyGraphQLRepositoryImplRegisterUserClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<LoginData>> {

    override suspend fun invoke(): i0_2<GraphQLResponseBody<LoginData>> {
        return repository.apiService.userCall(body = body)
    }
}
