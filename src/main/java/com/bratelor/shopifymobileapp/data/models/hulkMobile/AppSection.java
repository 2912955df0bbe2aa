/*
 * Pairs a type string with its nested AppSectionData. Because that data can hold a list of child
 * AppSection objects, sections can nest inside one another.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppSection {

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private AppSectionData data;

    public final String getType() {
        return this.type;
    }

    public final AppSectionData getData() {
        return this.data;
    }
}
