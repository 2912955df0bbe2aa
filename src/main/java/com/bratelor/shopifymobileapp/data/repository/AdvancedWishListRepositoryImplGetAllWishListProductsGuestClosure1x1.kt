/*
 * Stores a guest uuid and shop alongside the repository as a deferred suspend call, fetching that
 * guest's wish list products on invoke and returning the Retrofit response.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import retrofit2.Response

// Suspend block that loads all wish list products of a guest.
internal class AdvancedWishListRepositoryImplGetAllWishListProductsGuestClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val uuid: String,
    val shop: String,
) : suspend () -> Response<AdvancedWishListProducts> {
    /**
     * Named arguments bind uuid and shop to the matching service parameters, so constructor order
     * cannot swap them.
     */
    override suspend fun invoke(): Response<AdvancedWishListProducts> =
        impl.apiService.getAllWishListProductsGuest(uuid = uuid, shop = shop)
}
