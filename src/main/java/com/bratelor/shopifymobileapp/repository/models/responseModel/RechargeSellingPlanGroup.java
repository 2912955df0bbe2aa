/*
 * Groups the RechargeSellingPlan entries found under "selling_plans"; the list is null, not empty,
 * if the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class RechargeSellingPlanGroup {

    @SerializedName("selling_plans")
    private ArrayList<RechargeSellingPlan> sellingPlans;

    public final ArrayList<RechargeSellingPlan> getSellingPlans() {
        return this.sellingPlans;
    }
}
