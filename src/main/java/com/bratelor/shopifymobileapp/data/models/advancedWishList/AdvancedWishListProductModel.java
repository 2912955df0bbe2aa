/*
 * Gson-mapped existence check for one product and variant. It holds whether the product exists, a
 * status flag, the ids of wishlists holding it, a wishlist name and a count.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListProductModel {

    /**
     * Primitive booleans here and in status read as false when their keys are missing.
     */
    @SerializedName("is_exist")
    private boolean isExist;

    /**
     * Ids are strings, matching the request classes that carry the same keys.
     */
    @SerializedName("product_id")
    private String productId;

    @SerializedName("variant_id")
    private String variantId;

    /**
     * A boolean here, unlike the Integer status in AdvancedWishListProduct.
     */
    @SerializedName("status")
    private boolean status;

    /**
     * Null when absent. The setter keeps the given list itself rather than a copy.
     */
    @SerializedName("wishlist_ids")
    private ArrayList<String> wishListIds;

    @SerializedName("wishlist_name")
    private String wishListName;

    /**
     * The count is text: a JSON 2 reads as "2", so comparisons need parsing first.
     */
    @SerializedName("wishlist_count")
    private String wishListCount;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public ArrayList<String> getWishListIds() {
        return wishListIds;
    }

    public void setWishListIds(ArrayList<String> wishListIds) {
        this.wishListIds = wishListIds;
    }

    public String getWishListName() {
        return wishListName;
    }

    public void setWishListName(String wishListName) {
        this.wishListName = wishListName;
    }

    public String getWishListCount() {
        return wishListCount;
    }

    public void setWishListCount(String wishListCount) {
        this.wishListCount = wishListCount;
    }
}
