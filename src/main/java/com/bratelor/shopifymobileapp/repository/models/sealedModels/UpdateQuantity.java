/*
 * Stateless RechargeEditMenu option held as one shared instance, created at class load, via
 * INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class UpdateQuantity implements RechargeEditMenu {
   public static final UpdateQuantity INSTANCE;

   private UpdateQuantity() {
   }

   static {
      UpdateQuantity instance = new UpdateQuantity();
      INSTANCE = instance;
   }
}
