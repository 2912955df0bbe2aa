/*
 * Gson holder exposing the "advanced_wishlist" integration entry, which is null when the key is
 * absent from the JSON.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class WishListApps {
    @SerializedName("advanced_wishlist")
    private IntegrationApp advancedWishList;

    public IntegrationApp getAdvancedWishList() {
        return advancedWishList;
    }
}
