/*
 * Wraps removal of a product from a customer wishlist as a suspending no-argument function around
 * a prepared AddProductToWishList body, sent when invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import retrofit2.Response

//remove product from wish list
internal class AdvancedWishListRepositoryImplRemoveProductFromWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AddProductToWishList
) : suspend () -> Response<AdvancedWishListResponse> {

    /**
     * Returns the raw Retrofit Response; the caller checks its status and body.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> {
        return impl.apiService.removeProductFromWishList(
            body = body
        )
    }
}
