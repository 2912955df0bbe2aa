/*
 * Pairs a selling plan id, kept as text, with its display name; each is null when its key is
 * absent.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RechargeSellingPlan implements Serializable {

    @SerializedName("selling_plan_id")
    private String sellingPlanId;

    @SerializedName("name")
    private String name;

    public final String getSellingPlanId() {
        return this.sellingPlanId;
    }

    public final String getName() {
        return this.name;
    }
}
