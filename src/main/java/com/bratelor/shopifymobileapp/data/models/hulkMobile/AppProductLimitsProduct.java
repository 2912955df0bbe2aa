package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.SerializedKey;

public final class AppProductLimitsProduct {
    @SerializedKey("id")
    private String id;
    @SerializedKey("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
