package com.bratelor.shopifymobileapp.data.models.restockRocket;

import m7.JsonField;

public final class RestockRocketProduct {
    @JsonField("title")
    private String title;
    @JsonField("variant_count")
    private int variantCount;
    @JsonField("variant_title")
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
