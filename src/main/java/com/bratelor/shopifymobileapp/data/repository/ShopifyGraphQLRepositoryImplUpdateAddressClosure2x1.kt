package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData

import ib.f0_2

import xc.i0_2

internal class ShopifyGraphQLRepositoryImplUpdateAddressClosure2x1(
    private val repository: ShopifyGraphQLRepositoryImpl,
    private val body: f0_2
) : suspend () -> i0_2<GraphQLResponseBody<UpdateAddressData>> {

    override suspend fun invoke(): i0_2<GraphQLResponseBody<UpdateAddressData>> {

        return repository.apiService.updateAddress(body = body)
    }
}
