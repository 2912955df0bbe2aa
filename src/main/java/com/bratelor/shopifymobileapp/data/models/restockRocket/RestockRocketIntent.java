/*
 * Gson model of a restock request for one product variant, holding a product id, a variant id and
 * a quantity.
 */
package com.bratelor.shopifymobileapp.data.models.restockRocket;

import com.google.gson.annotations.SerializedName;

public final class RestockRocketIntent {
    @SerializedName("shopify_product_id")
    private String productId;
    @SerializedName("shopify_variant_id")
    private String variantId;
    /**
     * Defaults to 1. Because the class has only the implicit no-arg constructor, Gson runs this
     * initializer, so JSON without "quantity" still yields 1.
     */
    @SerializedName("quantity")
    private int quantity = 1;

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getVariantId() {
        return variantId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
