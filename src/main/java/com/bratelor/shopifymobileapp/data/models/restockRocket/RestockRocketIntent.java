package com.bratelor.shopifymobileapp.data.models.restockRocket;

import m7.JsonField;

public final class RestockRocketIntent {
    @JsonField("shopify_product_id")
    private String productId;
    @JsonField("shopify_variant_id")
    private String variantId;
    @JsonField("quantity")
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
