/*
 * Bundles the order limit rules: one AppCartLimits object for the whole cart, plus lists of
 * per-product and per-tag limits. Gson fills all three. The lists are returned as stored and are
 * null, not empty, when their key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppOrderLimits {
    @SerializedName("cart_limits")
    private AppCartLimits cartLimits;
    @SerializedName("product_limits")
    private ArrayList<AppProductLimits> productLimits;
    @SerializedName("tag_limits")
    private ArrayList<AppTagsLimits> tagLimits;

    public final AppCartLimits getCartLimits() {
        return this.cartLimits;
    }

    public final ArrayList<AppProductLimits> getProductLimits() {
        return this.productLimits;
    }

    public final ArrayList<AppTagsLimits> getTagLimits() {
        return this.tagLimits;
    }
}
