/*
 * Describes one product line that can be ordered again: product and variant ids and titles, image,
 * price, quantity and a free gift flag. All values come from JSON. Only productQuantity has a
 * setter, so the quantity can be changed on the parsed object before use while every other value
 * stays as sent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ReorderDetail {

    @SerializedName("product_id")
    private String productId;

    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("product_title")
    private String productTitle;

    @SerializedName("variant_title")
    private String variantTitle;

    @SerializedName("product_image")
    private String productImage;

    /**
     * The price stays a string and must be parsed before any arithmetic.
     */
    @SerializedName("product_price")
    private String productPrice;

    /**
     * A boxed Integer that is null when the key is absent; setProductQuantity may also store null.
     */
    @SerializedName("product_quantity")
    private Integer productQuantity;

    /**
     * A missing free_gift key reads as false.
     */
    @SerializedName("free_gift")
    private boolean freeGift;

    public final String getProductId() {
        return this.productId;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final String getProductTitle() {
        return this.productTitle;
    }

    public final String getVariantTitle() {
        return this.variantTitle;
    }

    public final String getProductImage() {
        return this.productImage;
    }

    public final String getProductPrice() {
        return this.productPrice;
    }

    public final Integer getProductQuantity() {
        return this.productQuantity;
    }

    public final void setProductQuantity(Integer productQuantity) {
        this.productQuantity = productQuantity;
    }

    public final boolean getFreeGift() {
        return this.freeGift;
    }
}
