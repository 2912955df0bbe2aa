/*
 * Wraps a wishlist unsubscribe request as a suspending no-argument function holding a
 * SubscribeToWishList body until invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import retrofit2.Response

//unsubscribe from wish list
internal class AdvancedWishListRepositoryImplUnsubscribeFromWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: SubscribeToWishList
) : suspend () -> Response<AdvancedWishListResponse> {

    /**
     * Shares its body type with the subscribe closure, so only the service method called here
     * differs between the two.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> {
        return impl.apiService.unsubscribeFromWishList(
            body = body
        )
    }
}
