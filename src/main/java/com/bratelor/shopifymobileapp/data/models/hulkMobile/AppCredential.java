/*
 * Holds three access tokens from the settings response as plain strings: one for Instagram, one
 * under shopify_token and the storefront access token. Gson fills them, there are no setters, and
 * an absent key yields null.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppCredential {
    @SerializedName("instagram_access_token")
    private String instagramAccessToken;
    @SerializedName("shopify_token")
    private String shopifyToken;
    @SerializedName("storefront_access_token")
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
