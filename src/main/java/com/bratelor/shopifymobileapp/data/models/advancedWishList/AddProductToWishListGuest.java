/*
 * Same shape as AddProductToWishList without the customer id and the wishlist id list. It holds
 * product, variant, uuid and shop strings, Gson-mapped under snake_case keys, with plain
 * accessors.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AddProductToWishListGuest {

    @SerializedName("product_id")
    private String productId;
    /**
     * With no customer id field, uuid and shop are the only identifiers here besides the product
     * and variant.
     */
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("variant_id")
    private String variantId;
    @SerializedName("shop")
    private String shop;

    public String getProductId() {
        return productId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getShop() {
        return shop;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }
}
