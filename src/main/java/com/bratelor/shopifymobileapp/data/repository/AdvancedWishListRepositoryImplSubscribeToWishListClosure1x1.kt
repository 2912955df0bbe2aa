package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import xc.i0_2

//subscribe to wish list
internal class AdvancedWishListRepositoryImplSubscribeToWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: SubscribeToWishList
) : suspend () -> i0_2<AdvancedWishListResponse> {

    override suspend fun invoke(): i0_2<AdvancedWishListResponse> {
        return impl.apiService.subscribeToWishList(
            postData = body
        )
    }
}
