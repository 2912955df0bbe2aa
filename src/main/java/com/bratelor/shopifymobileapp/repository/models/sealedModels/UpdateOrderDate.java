/*
 * Stateless RechargeEditMenu option, one instance made at class initialization and shared via
 * INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class UpdateOrderDate implements RechargeEditMenu {
   public static final UpdateOrderDate INSTANCE;

   private UpdateOrderDate() {
   }

   static {
      UpdateOrderDate instance = new UpdateOrderDate();
      INSTANCE = instance;
   }
}
