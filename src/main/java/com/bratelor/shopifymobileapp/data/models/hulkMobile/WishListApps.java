package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.JsonField;

public final class WishListApps {
    @JsonField("advanced_wishlist")
    private IntegrationApp advancedWishList;

    public IntegrationApp getAdvancedWishList() {
        return advancedWishList;
    }
}
