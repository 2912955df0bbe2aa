/*
 * Mutable request body that pairs a customer id and an email with a wish list id and a shop. Gson
 * writes the four strings under customer_id, email, wishlist_id and shop.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class SubscribeToWishList {

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("email")
    private String email;

    /**
     * The field name wishListId maps to the key wishlist_id. The key comes from the annotation, so
     * renaming the field keeps the JSON the same.
     */
    @SerializedName("wishlist_id")
    private String wishListId;

    @SerializedName("shop")
    private String shop;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * The email is stored as given, with no format check, so any validation has to happen before
     * this setter is called.
     */
    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getWishListId() {
        return this.wishListId;
    }

    public final void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }

    public final String getShop() {
        return this.shop;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }
}
