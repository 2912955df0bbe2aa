/*
 * Stateless RechargeEditMenu option, one instance built at class load and shared through INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class EditAddress implements RechargeEditMenu {
   public static final EditAddress INSTANCE;

   private EditAddress() {
   }

   static {
      EditAddress instance = new EditAddress();
      INSTANCE = instance;
   }
}
