package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus
import ib.h0_2
import retrofit2.Response

// Suspend block that queries a product's wish list status for a signed-in customer.
internal class AdvancedWishListRepositoryImplGetProductStatusClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val status: AdvancedWishListProductStatus,
) : suspend () -> Response<h0_2> {
    override suspend fun invoke(): Response<h0_2> =
        impl.apiService.getProductStatus(body = status)
}
