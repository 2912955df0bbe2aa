/*
 * Wraps a wishlist sync request as a suspending no-argument function holding an
 * AdvancedWishListSyncProducts body until invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts
import retrofit2.Response

//sync wishlist
internal class AdvancedWishListRepositoryImplSyncWishListProductsClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AdvancedWishListSyncProducts
) : suspend () -> Response<AdvancedWishListResponse> {

    /**
     * The service is looked up through impl at call time, and the Response is returned unchecked
     * for the caller to inspect.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> {
        return impl.apiService.syncProducts(
            body = body
        )
    }
}
