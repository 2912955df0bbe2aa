/*
 * Three wishlist actions whose labels come from the store's language settings. English fallbacks
 * are used when the settings or a field is null.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings

sealed class WishListOptions {
    object Share : WishListOptions()
    object Remove : WishListOptions()
    object Subscribe : WishListOptions()

    fun getTitle(settings: AdvancedWishListStoreLanguageSettings?, isSubscribe: Boolean = false) = when (this) {
        Remove -> settings?.button?.delete ?: "Remove"
        Share -> settings?.actionButton?.share ?: "Share"
        /**
         * For Subscribe, isSubscribe selects the subscribed label over the subscribe one. The
         * other options ignore the flag.
         */
        Subscribe -> if (isSubscribe) settings?.actionButton?.subscribed ?: "Subscribed" else settings?.actionButton?.subscribe ?: "Subscribe"
    }
}
