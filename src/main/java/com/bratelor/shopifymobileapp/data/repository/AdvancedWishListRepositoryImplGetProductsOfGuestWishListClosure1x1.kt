/*
 * Wraps a paged guest wishlist product fetch as a suspending no-argument function, keeping uuid,
 * shop and page until a caller invokes it.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import retrofit2.Response

//get guest wishlist products
internal class AdvancedWishListRepositoryImplGetProductsOfGuestWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val uuid: String,
    private val shop: String,
    private val page: Int
) : suspend () -> Response<AdvancedWishListProducts> {

    /**
     * Reads apiService through impl at call time, not at construction, so it uses whatever service
     * impl holds when invoked.
     */
    override suspend fun invoke(): Response<AdvancedWishListProducts> {
        return impl.apiService.getProductsOfGuestWishList(
            uuid = uuid,
            shop = shop,
            page = page
        )
    }
}
