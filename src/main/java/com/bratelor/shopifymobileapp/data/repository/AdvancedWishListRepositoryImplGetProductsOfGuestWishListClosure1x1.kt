package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import xc.i0_2

//get guest wishlist products
internal class AdvancedWishListRepositoryImplGetProductsOfGuestWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val uuid: String,
    private val shop: String,
    private val page: Int
) : suspend () -> i0_2<AdvancedWishListProducts> {

    override suspend fun invoke(): i0_2<AdvancedWishListProducts> {
        return impl.apiService.getProductsOfGuestWishList(
            uuid = uuid,
            shop = shop,
            page = page
        )
    }
}
