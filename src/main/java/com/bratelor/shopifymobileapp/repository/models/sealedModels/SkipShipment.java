/*
 * Stateless RechargeEditMenu option kept as a single instance created at class load, exposed as
 * INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class SkipShipment implements RechargeEditMenu {
   public static final SkipShipment INSTANCE;

   private SkipShipment() {
   }

   static {
      SkipShipment instance = new SkipShipment();
      INSTANCE = instance;
   }
}
