/*
 * Describes one subscription plan: its title, type, discount amount and interval preferences, plus
 * a nested external id object. getPlanId flattens that object to its "ecommerce" string, so
 * callers work with a plain string.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargePlan implements Serializable {

    // The store's selling plan of this plan
    @SerializedName("external_plan_id")
    private ExternalId externalPlanId;

    /**
     * The JSON key "title" lands in planName and is read through getPlanName.
     */
    @SerializedName("title")
    private String planName;

    @SerializedName("type")
    private String type;

    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("subscription_preferences")
    private RechargeSubscriptionPreference subscriptionPreference;

    /**
     * Example: {"external_plan_id":{"ecommerce":"42"}} gives "42". The result is null when
     * "external_plan_id" is absent, and also null when the object is present but lacks
     * "ecommerce".
     */
    public final String getPlanId() {
        return this.externalPlanId == null ? null : this.externalPlanId.ecommerce;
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

    /**
     * Its only field is private, yet RechargePlan reads it directly, because Java lets an
     * enclosing class access private members of its nested classes.
     */
    public static final class ExternalId implements Serializable {

        @SerializedName("ecommerce")
        private String ecommerce;
    }
}
