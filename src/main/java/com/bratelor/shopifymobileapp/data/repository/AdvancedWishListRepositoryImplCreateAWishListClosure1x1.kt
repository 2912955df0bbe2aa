/*
 * Captures the repository and a CreateAWishList body in a suspend function object, deferring the
 * create call until invoke and returning the raw Retrofit response for the caller to check.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList
import retrofit2.Response

// Suspend block that creates a new wish list.
internal class AdvancedWishListRepositoryImplCreateAWishListClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val body: CreateAWishList,
) : suspend () -> Response<AdvancedWishListResponse> {
    /**
     * Passes the body straight to apiService; success and failure are decided only by the caller
     * examining the returned Response.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> =
        impl.apiService.createAWishList(body = body)
}
