package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import m7.SerializedKey;

public final class AppOrderLimits {
    @SerializedKey("cart_limits")
    private AppCartLimits cartLimits;
    @SerializedKey("product_limits")
    private ArrayList<AppProductLimits> productLimits;
    @SerializedKey("tag_limits")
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
