package com.bratelor.shopifymobileapp.data.repository

import ib.h0_2
import retrofit2.Response

// Suspend block that loads the wish lists of a customer.
internal class AdvancedWishListRepositoryImplGetListOfWishListsClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val customerId: String,
    val shop: String,
) : suspend () -> Response<h0_2> {
    override suspend fun invoke(): Response<h0_2> =
        impl.apiService.getListOfWishLists(customerIdOrEmail = customerId, shopName = shop)
}
