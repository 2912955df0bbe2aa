/*
 * Holds a DeleteAWishList body with the repository as a deferred suspend call, so the delete runs
 * only when invoked and its Retrofit response is returned unexamined.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList
import retrofit2.Response

// Suspend block that deletes a wish list.
internal class AdvancedWishListRepositoryImplDeleteAWishListClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val body: DeleteAWishList,
) : suspend () -> Response<AdvancedWishListResponse> {
    /**
     * Each invoke forwards the same stored body to apiService.deleteAWishList; nothing here
     * validates the body before sending.
     */
    override suspend fun invoke(): Response<AdvancedWishListResponse> =
        impl.apiService.deleteAWishList(body = body)
}
