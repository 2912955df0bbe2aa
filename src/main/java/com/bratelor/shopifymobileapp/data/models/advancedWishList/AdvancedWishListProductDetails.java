/*
 * Gson model of one wishlist entry, read from the JSON fields product_id and variant_id; it has
 * getters only, so Gson fills the fields by reflection.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListProductDetails {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("variant_id")
    private String variantId;

    public final String getProductId() {
        return this.productId;
    }

    public final String getVariantId() {
        return this.variantId;
    }
}
