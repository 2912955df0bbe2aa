package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppCartLimits {
    @SerializedKey("maximum_cart_amount")
    private String maximumCartAmount;
    @SerializedKey("maximum_cart_quantity")
    private String maximumCartQuantity;
    @SerializedKey("maximum_cart_weight")
    private String maximumCartWeight;
    @SerializedKey("minimum_cart_amount")
    private String minimumCartAmount;
    @SerializedKey("minimum_cart_quantity")
    private String minimumCartQuantity;
    @SerializedKey("minimum_cart_weight")
    private String minimumCartWeight;

    public final String getMaximumCartAmount() {
        return this.maximumCartAmount;
    }

    public final String getMaximumCartQuantity() {
        return this.maximumCartQuantity;
    }

    public final String getMaximumCartWeight() {
        return this.maximumCartWeight;
    }

    public final String getMinimumCartAmount() {
        return this.minimumCartAmount;
    }

    public final String getMinimumCartQuantity() {
        return this.minimumCartQuantity;
    }

    public final String getMinimumCartWeight() {
        return this.minimumCartWeight;
    }
}
