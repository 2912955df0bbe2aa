/*
 * Stateless RechargeEditMenu option held as one instance, created at class initialization, via
 * INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class Cancel implements RechargeEditMenu {
   public static final Cancel INSTANCE;

   private Cancel() {
   }

   static {
      Cancel instance = new Cancel();
      INSTANCE = instance;
   }
}
