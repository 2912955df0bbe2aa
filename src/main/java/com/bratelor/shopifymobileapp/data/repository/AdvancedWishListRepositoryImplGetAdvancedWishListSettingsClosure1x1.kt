/*
 * Keeps the shop string with the repository in a suspend function object, so the settings request
 * is made on invoke and its Retrofit response handed back whole.
 */
package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings
import retrofit2.Response

// Suspend block that loads the shop's wish list settings.
internal class AdvancedWishListRepositoryImplGetAdvancedWishListSettingsClosure1x1(
    val impl: AdvancedWishListRepositoryImpl,
    val shop: String,
) : suspend () -> Response<AdvancedWishListStoreSettings> {
    /**
     * The shop value goes through as given; an empty or unexpected value is not checked before the
     * call.
     */
    override suspend fun invoke(): Response<AdvancedWishListStoreSettings> =
        impl.apiService.getAdvancedWishListSettings(shop = shop)
}
