/*
 * Wraps removal of a product from a guest wishlist as a suspending no-argument function, holding
 * the AddProductToWishListGuest body until invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import retrofit2.Response

//remove product from guest wish list
internal class AdvancedWishListRepositoryImplRemoveProductFromWishListGuestClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AddProductToWishListGuest
) : suspend () -> Response<AdvancedWishListResponse> {

    override suspend fun invoke(): Response<AdvancedWishListResponse> {
        // Passes the stored body as is, and the raw Response goes back to the caller to inspect.
        return impl.apiService.removeProductFromWishListGuest(
            body = body
        )
    }
}
