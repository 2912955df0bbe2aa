package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts
import xc.i0_2

//sync wishlist
internal class AdvancedWishListRepositoryImplSyncWishListProductsClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: AdvancedWishListSyncProducts
) : suspend () -> i0_2<AdvancedWishListResponse> {

    override suspend fun invoke(): i0_2<AdvancedWishListResponse> {
        return impl.apiService.syncProducts(
            postData = body
        )
    }
}
