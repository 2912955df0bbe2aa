/*
 * Gson model giving a product title, its variant title and the number of variants, read and
 * written through plain accessors.
 */
package com.bratelor.shopifymobileapp.data.models.restockRocket;

import com.google.gson.annotations.SerializedName;

public final class RestockRocketProduct {
    @SerializedName("title")
    private String title;
    /**
     * Primitive int, so a missing "variant_count" key reads as 0 rather than null.
     */
    @SerializedName("variant_count")
    private int variantCount;
    @SerializedName("variant_title")
    private String variantTitle;

    public String getTitle() {
        return title;
    }

    public int getVariantCount() {
        return variantCount;
    }

    public String getVariantTitle() {
        return variantTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVariantCount(int variantCount) {
        this.variantCount = variantCount;
    }

    public void setVariantTitle(String variantTitle) {
        this.variantTitle = variantTitle;
    }
}
