/*
 * Gson model of one volume discount tier: the offer type and price as strings, plus a quantity.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;

public final class VDOfferLevel {

    @SerializedName("offer_type")
    private String offerType;

    @SerializedName("price")
    private String price;

    /**
     * Integer rather than int, so a missing quantity reads back as null, not 0.
     */
    @SerializedName("quantity")
    private Integer quantity;

    public final String getOfferType() {
        return this.offerType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }
}
