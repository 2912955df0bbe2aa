/*
 * Wraps one add-to-wish-list call as a no-argument suspend function that holds the repository and
 * request body, so the call can be run later and its Retrofit response handled by whoever invokes
 * it.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import retrofit2.Response

// Suspend block that adds a product to a signed-in customer's wish list.
internal class AdvancedWishListRepositoryImplAddProductToWishListClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val body: AddProductToWishList,
) : suspend () -> Response<AdvancedWishListResponse> {
    /**
     * Every invoke sends the stored body through the repository's apiService again; no status
     * check happens here, so the Response goes back as received.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> =
        impl.apiService.addProductToWishList(body = body)
}
