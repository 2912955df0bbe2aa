package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus
import okhttp3.ResponseBody
import retrofit2.Response

// Suspend block that queries a product's wish list status for a signed-in customer.
internal class AdvancedWishListRepositoryImplGetProductStatusClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val status: AdvancedWishListProductStatus,
) : suspend () -> Response<ResponseBody> {
    /**
     * Signed-in and guest status calls share one body type, so only the choice of closure decides
     * which call runs.
     */
    override suspend fun invoke(): Response<ResponseBody> =
        impl.apiService.getProductStatus(status = status)
}
