/*
 * Gson-mapped body naming a customer, product, variant, uuid and shop, plus a list of wishlist
 * ids. Each field is read and written under its snake_case key, and setters and getters store and
 * return values as given.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AddProductToWishList {

    /**
     * Ids are all held as strings, so a numeric id keeps whatever text form the caller supplies.
     */
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("uuid")
    private String uuid;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * up here too.
     */
    @SerializedName("wishlist_ids")
    private ArrayList<String> wishListIds;
    @SerializedName("variant_id")
    private String variantId;
    @SerializedName("shop")
    private String shop;

    public String getCustomerId() {
        return customerId;
    }

    public String getProductId() {
        return productId;
    }

    public String getUuid() {
        return uuid;
    }

    public ArrayList<String> getWishListIds() {
        return wishListIds;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getShop() {
        return shop;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWishListIds(ArrayList<String> wishListIds) {
        this.wishListIds = wishListIds;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }
}
