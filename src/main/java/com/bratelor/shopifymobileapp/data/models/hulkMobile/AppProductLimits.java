package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppProductLimits {
    @SerializedKey("minimum_product_quantity")
    private String minimumProductQuantity;
    @SerializedKey("products")
    private AppProductLimitsProduct products;

    public final String getMinimumProductQuantity() {
        return this.minimumProductQuantity;
    }

    public final AppProductLimitsProduct getProducts() {
        return this.products;
    }
}
