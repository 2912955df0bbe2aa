package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import m7.JsonField;

public final class SubscriptionsApp {
    @JsonField("recharge")
    private IntegrationApp recharge;

    public IntegrationApp getRecharge() {
        return recharge;
    }
}
