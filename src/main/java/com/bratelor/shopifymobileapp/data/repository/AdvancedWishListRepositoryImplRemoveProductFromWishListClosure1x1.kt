package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import xc.i0_2

//remove product from wish list
internal class AdvancedWishListRepositoryImplRemoveProductFromWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AddProductToWishList
) : suspend () -> i0_2<AdvancedWishListResponse> {

    override suspend fun invoke(): i0_2<AdvancedWishListResponse> {
        return impl.apiService.removeProductFromWishList(
            postData = body
        )
    }
}
