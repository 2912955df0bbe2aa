package com.bratelor.shopifymobileapp.data.repository

import okhttp3.ResponseBody
import retrofit2.Response

// Suspend block that loads the wish lists of a customer.
internal class AdvancedWishListRepositoryImplGetListOfWishListsClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val customerId: String,
    val shop: String,
) : suspend () -> Response<ResponseBody> {
    /**
     * The body stays an unparsed ResponseBody; the caller must read it once and close it.
     */
    override suspend fun invoke(): Response<ResponseBody> =
        impl.apiService.getListOfWishLists(customerId = customerId, shop = shop)
}
