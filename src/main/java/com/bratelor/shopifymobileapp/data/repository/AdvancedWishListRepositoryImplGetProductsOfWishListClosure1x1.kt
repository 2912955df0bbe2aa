package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import xc.i0_2

//get customer's wishlist products
internal class AdvancedWishListRepositoryImplGetProductsOfWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val customerId: String,
    private val wishListId: String,
    private val shop: String,
    private val page: Int
) : suspend () -> i0_2<AdvancedWishListProducts> {

    override suspend fun invoke(): i0_2<AdvancedWishListProducts> {
        return impl.apiService.getProductsOfWishList(
            customerId = customerId,
            wishListId = wishListId,
            shop = shop,
            page = page
        )
    }
}
