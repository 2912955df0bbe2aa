/*
 * Holds a plan's default intervals: a charge frequency, an order frequency and one shared unit.
 * Both frequencies are strings read against the same intervalUnit, so a caller combines each with
 * it.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargeSubscriptionPreference implements Serializable {

    @SerializedName("charge_interval_frequency")
    private String chargeIntervalFrequency;

    @SerializedName("order_interval_frequency")
    private String orderIntervalFrequency;

    @SerializedName("interval_unit")
    private String intervalUnit;

    public final String getChargeIntervalFrequency() {
        return this.chargeIntervalFrequency;
    }

    public final String getOrderIntervalFrequency() {
        return this.orderIntervalFrequency;
    }

    public final String getIntervalUnit() {
        return this.intervalUnit;
    }
}
