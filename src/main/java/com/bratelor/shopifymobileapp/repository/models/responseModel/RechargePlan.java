package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargePlan implements Serializable {

    @SerializedName("id")
    private String planId;

    @SerializedName("title")
    private String planName;

    @SerializedName("type")
    private String type;

    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("subscription_preferences")
    private RechargeSubscriptionPreference subscriptionPreference;

    public final String getPlanId() {
        return this.planId;
    }

    public final String getPlanName() {
        return this.planName;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDiscountAmount() {
        return this.discountAmount;
    }

    public final RechargeSubscriptionPreference getSubscriptionPreference() {
        return this.subscriptionPreference;
    }
}
