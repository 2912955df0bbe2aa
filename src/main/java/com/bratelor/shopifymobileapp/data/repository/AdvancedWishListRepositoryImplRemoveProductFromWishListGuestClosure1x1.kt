package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import xc.i0_2

//remove product from guest wish list
internal class AdvancedWishListRepositoryImplRemoveProductFromWishListGuestClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AddProductToWishListGuest
) : suspend () -> i0_2<AdvancedWishListResponse> {

    override suspend fun invoke(): i0_2<AdvancedWishListResponse> {
        return impl.apiService.removeProductFromWishListGuest(
            postData = body
        )
    }
}
