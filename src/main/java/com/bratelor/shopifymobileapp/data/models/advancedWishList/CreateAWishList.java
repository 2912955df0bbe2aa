/*
 * Mutable request body carrying a customer id, a wish list name and a shop, serialized under
 * customer_id, name and shop.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class CreateAWishList {

    @SerializedName("customer_id")
    private String customerId;

    /**
     * Nothing here checks the name. An empty string is written as it is, and a null one follows
     * Gson's null handling, which drops it by default.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("shop")
    private String shop;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getShop() {
        return this.shop;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }
}
