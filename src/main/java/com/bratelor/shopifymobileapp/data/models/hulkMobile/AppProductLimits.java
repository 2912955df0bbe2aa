/*
 * One per-product limit: the minimum quantity as a raw string, and the product it applies to as a
 * single AppProductLimitsProduct.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppProductLimits {
    @SerializedName("minimum_product_quantity")
    private String minimumProductQuantity;
    @SerializedName("products")
    private AppProductLimitsProduct products;

    public final String getMinimumProductQuantity() {
        return this.minimumProductQuantity;
    }

    public final AppProductLimitsProduct getProducts() {
        return this.products;
    }
}
