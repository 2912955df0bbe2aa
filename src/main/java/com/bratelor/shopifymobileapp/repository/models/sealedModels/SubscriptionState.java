/*
 * RechargeState variant that wraps one RechargeSellingPlan, set at construction and replaceable
 * later through setPlan; the plan is stored as given, with no null check.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSellingPlan;

public final class SubscriptionState implements RechargeState {
   private RechargeSellingPlan plan;

   public SubscriptionState(RechargeSellingPlan plan) {
      this.plan = plan;
   }

   public final RechargeSellingPlan getPlan() {
      return this.plan;
   }

   public final void setPlan(RechargeSellingPlan plan) {
      this.plan = plan;
   }
}
