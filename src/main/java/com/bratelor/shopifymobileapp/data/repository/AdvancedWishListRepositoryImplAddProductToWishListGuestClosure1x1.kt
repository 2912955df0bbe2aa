/*
 * Wraps the guest add-to-wish-list call as a stored suspend function, keeping the repository and
 * guest payload together until the caller runs it and inspects the Retrofit response itself.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import retrofit2.Response

// Suspend block that adds a product to a guest's wish list.
internal class AdvancedWishListRepositoryImplAddProductToWishListGuestClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val guest: AddProductToWishListGuest,
) : suspend () -> Response<AdvancedWishListResponse> {
    /**
     * The captured guest payload is forwarded unchanged as the named body argument; nothing is
     * cached, so repeated invokes repeat the request.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> =
        impl.apiService.addProductToWishListGuest(body = guest)
}
