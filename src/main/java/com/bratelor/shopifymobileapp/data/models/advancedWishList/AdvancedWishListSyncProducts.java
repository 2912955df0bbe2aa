/*
 * Mutable request body whose three strings Gson writes under customer_id, shop and uuid. A caller
 * sets each one through its setter before the body is serialized.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListSyncProducts {

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("shop")
    private String shop;

    /**
     * Under default Gson settings, a field left null is left out of the written JSON rather than
     * sent as null.
     */
    @SerializedName("uuid")
    private String uuid;

    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final String getShop() {
        return this.shop;
    }

    public final void setShop(String shop) {
        this.shop = shop;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
