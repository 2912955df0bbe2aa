/*
 * Gson model of a suggested product's image, holding only its src URL string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellImage {

    @SerializedName("src")
    private String src;

    public final String getSrc() {
        return this.src;
    }
}
