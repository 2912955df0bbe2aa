/*
 * Top-level holder for "selling_plan_groups". Reaching a plan takes two levels, the group and then
 * its selling plans, and either list may be null.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class RechargeSellingPlanResponse {

    @SerializedName("selling_plan_groups")
    private ArrayList<RechargeSellingPlanGroup> sellingPlanGroups;

    public final ArrayList<RechargeSellingPlanGroup> getSellingPlanGroups() {
        return this.sellingPlanGroups;
    }
}
