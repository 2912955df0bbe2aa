/*
 * Cart-wide minimum and maximum limits for amount, quantity and weight: six strings filled by
 * Gson, with no setters. The values are kept exactly as sent, so comparing them with a cart means
 * the caller must parse them first. A key left out of the JSON reads as null, and the caller must
 * handle that before parsing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppCartLimits {
    @SerializedName("maximum_cart_amount")
    private String maximumCartAmount;
    @SerializedName("maximum_cart_quantity")
    private String maximumCartQuantity;
    @SerializedName("maximum_cart_weight")
    private String maximumCartWeight;
    @SerializedName("minimum_cart_amount")
    private String minimumCartAmount;
    @SerializedName("minimum_cart_quantity")
    private String minimumCartQuantity;
    @SerializedName("minimum_cart_weight")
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
