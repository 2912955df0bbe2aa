package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class ReorderDetail {

    @SerializedName("variant_id")
    private String variantId;

    @SerializedName("product_quantity")
    private Integer productQuantity;

    @SerializedName("free_gift")
    private boolean freeGift;

    public final String getVariantId() {
        return this.variantId;
    }

    public final Integer getProductQuantity() {
        return this.productQuantity;
    }

    public final boolean getFreeGift() {
        return this.freeGift;
    }
}
