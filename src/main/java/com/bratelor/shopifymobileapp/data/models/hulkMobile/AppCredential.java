package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppCredential {
    @SerializedKey("instagram_access_token")
    private String instagramAccessToken;
    @SerializedKey("shopify_token")
    private String shopifyToken;
    @SerializedKey("storefront_access_token")
    private String storefrontAccessToken;

    public final String getInstagramAccessToken() {
        return this.instagramAccessToken;
    }

    public final String getShopifyToken() {
        return this.shopifyToken;
    }

    public final String getStorefrontAccessToken() {
        return this.storefrontAccessToken;
    }
}
