/*
 * Wraps a paged fetch of one customer's wishlist products as a suspending no-argument function,
 * keeping customer, wishlist, shop and page until invoked.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import retrofit2.Response

//get customer's wishlist products
internal class AdvancedWishListRepositoryImplGetProductsOfWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val customerId: String,
    private val wishListId: String,
    private val shop: String,
    private val page: Int
) : suspend () -> Response<AdvancedWishListProducts> {

    override suspend fun invoke(): Response<AdvancedWishListProducts> {
        // The stored wishListId goes to the service's wishlistId parameter; named arguments keep
        // the three string values from being swapped.
        return impl.apiService.getProductsOfWishList(
            customerId = customerId,
            wishlistId = wishListId,
            shop = shop,
            page = page
        )
    }
}
