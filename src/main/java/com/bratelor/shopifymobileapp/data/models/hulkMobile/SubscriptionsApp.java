/*
 * Read-only Gson holder that exposes the "recharge" integration entry, which stays null when that
 * key is absent.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionsApp {
    @SerializedName("recharge")
    private IntegrationApp recharge;

    public IntegrationApp getRecharge() {
        return recharge;
    }
}
