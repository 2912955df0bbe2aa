/*
 * Gson-mapped body bundling a customer id, a shop and a uuid with a list of
 * AdvancedWishListProductDetails entries under "ids".
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListProductStatus {

    @SerializedName("customer_id")
    private String customerId;
    /**
     * Despite the key "ids", the elements are AdvancedWishListProductDetails objects, not strings.
     * The list is null when the key is absent and is stored by reference when set.
     */
    @SerializedName("ids")
    private ArrayList<AdvancedWishListProductDetails> ids;
    @SerializedName("shop")
    private String shop;
    /**
     * uuid and customer_id are independent fields, so either can be set without the other.
     */
    @SerializedName("uuid")
    private String uuid;

    public String getCustomerId() {
        return customerId;
    }

    public ArrayList<AdvancedWishListProductDetails> getIds() {
        return ids;
    }

    public String getShop() {
        return shop;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIds(ArrayList<AdvancedWishListProductDetails> ids) {
        this.ids = ids;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
