/*
 * Holds one title string from the title key; it is null when the JSON omits that key.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppProductCustomBlock {

    @SerializedName("title")
    private String title;

    public final String getTitle() {
        return this.title;
    }
}
