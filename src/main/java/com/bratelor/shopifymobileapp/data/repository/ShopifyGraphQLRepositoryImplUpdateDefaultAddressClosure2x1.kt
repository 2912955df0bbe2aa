package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.DefaultAddressData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody

import ib.f0_2

import xc.i0_2

internal class ShopifyGraphQLRepositoryImplUpdateDefaultAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<DefaultAddressData>> {

    override suspend fun invoke(): i0_2<GraphQLResponseBody<DefaultAddressData>> {

        return repository.apiService.updateDefaultAddress(body = body)
    }
}
