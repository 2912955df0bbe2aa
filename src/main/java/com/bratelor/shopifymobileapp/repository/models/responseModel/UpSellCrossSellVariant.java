/*
 * Gson model of a suggested product's variant; its price stays the server's string rather than a
 * parsed number.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class UpSellCrossSellVariant {

    @SerializedName("id")
    private String id;

    @SerializedName("price")
    private String price;

    public final String getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }
}
