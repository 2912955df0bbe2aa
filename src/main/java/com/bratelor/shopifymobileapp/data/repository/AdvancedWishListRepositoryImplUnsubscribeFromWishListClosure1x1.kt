package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList
import xc.i0_2

//unsubscribe from wish list
internal class AdvancedWishListRepositoryImplUnsubscribeFromWishListClosure1x1(
    private val impl: AdvancedWishListRepositoryImpl,
    private val body: SubscribeToWishList
) : suspend () -> i0_2<AdvancedWishListResponse> {

    override suspend fun invoke(): i0_2<AdvancedWishListResponse> {
        return impl.apiService.unsubscribeFromWishList(
            postData = body
        )
    }
}
