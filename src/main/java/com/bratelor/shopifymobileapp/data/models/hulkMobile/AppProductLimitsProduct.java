/*
 * Identifies the product that an AppProductLimits entry targets by its id and title. Both are
 * strings read by Gson, with no setters.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppProductLimitsProduct {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
