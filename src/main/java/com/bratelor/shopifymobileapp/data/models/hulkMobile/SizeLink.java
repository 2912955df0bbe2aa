/*
 * Wraps a single SizeProduct under the JSON key product; getProduct returns null when that key is
 * missing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SizeLink {
    @SerializedName("product")
    private SizeProduct product;

    public final SizeProduct getProduct() {
        return this.product;
    }

    public final void setProduct(SizeProduct product) {
        this.product = product;
    }
}
