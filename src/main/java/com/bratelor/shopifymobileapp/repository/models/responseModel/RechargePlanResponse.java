/*
 * Wraps the "plans" array as RechargePlan objects; the list is null when the key is missing.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class RechargePlanResponse {

    @SerializedName("plans")
    private ArrayList<RechargePlan> plans;

    public final ArrayList<RechargePlan> getPlans() {
        return this.plans;
    }
}
