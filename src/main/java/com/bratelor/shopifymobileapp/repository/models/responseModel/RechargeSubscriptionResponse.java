/*
 * Covers responses carrying a single subscription, a list of subscriptions, an address, or any mix
 * of these. Each field is filled only when its key appears and the rest stay null, so a caller
 * checks the field it expects.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class RechargeSubscriptionResponse {

    @SerializedName("subscription")
    private RechargeSubscription subscription;

    @SerializedName("subscriptions")
    private ArrayList<RechargeSubscription> subscriptions;

    @SerializedName("address")
    private RechargeAddress address;

    public final RechargeSubscription getSubscription() {
        return this.subscription;
    }

    public final ArrayList<RechargeSubscription> getSubscriptions() {
        return this.subscriptions;
    }

    public final RechargeAddress getAddress() {
        return this.address;
    }
}
