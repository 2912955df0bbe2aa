/*
 * Read-only Gson model with three IntegrationApp entries for order and delivery features. The
 * field ost is bound to the key order_status_tracker and returnPrime to return_prime. Each getter
 * returns null when its key is missing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class OrdersAndShipping {
    @SerializedName("in_store_pickup_local_delivery")
    private IntegrationApp inStorePickupLocalDelivery;

    @SerializedName("order_status_tracker")
    private IntegrationApp ost;

    @SerializedName("return_prime")
    private IntegrationApp returnPrime;

    public final IntegrationApp getInStorePickupLocalDelivery() {
        return this.inStorePickupLocalDelivery;
    }

    public final IntegrationApp getOst() {
        return this.ost;
    }

    public final IntegrationApp getReturnPrime() {
        return this.returnPrime;
    }
}
