/*
 * Stateless RechargeEditMenu option; its single instance is created in the static initializer and
 * exposed as INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class UpdateOrderFrequency implements RechargeEditMenu {
   public static final UpdateOrderFrequency INSTANCE;

   private UpdateOrderFrequency() {
   }

   static {
      UpdateOrderFrequency instance = new UpdateOrderFrequency();
      INSTANCE = instance;
   }
}
