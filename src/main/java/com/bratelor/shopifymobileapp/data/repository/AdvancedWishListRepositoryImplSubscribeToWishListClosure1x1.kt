/*
 * Wraps a wishlist subscription request as a suspending no-argument function holding a
 * SubscribeToWishList body until invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import retrofit2.Response

//subscribe to wish list
internal class AdvancedWishListRepositoryImplSubscribeToWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: SubscribeToWishList
) : suspend () -> Response<AdvancedWishListResponse> {

    /**
     * The unsubscribe closure takes the same body type, so the service method called here is what
     * tells the two apart.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> {
        return impl.apiService.subscribeToWishList(
            body = body
        )
    }
}
