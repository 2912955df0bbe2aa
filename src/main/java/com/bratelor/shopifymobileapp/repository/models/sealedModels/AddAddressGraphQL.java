/*
 * Stateless AddressState marker; its single instance is built at class initialization and reached
 * through INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class AddAddressGraphQL implements AddressState {
   public static final AddAddressGraphQL INSTANCE;

   private AddAddressGraphQL() {
   }

   static {
      AddAddressGraphQL instance = new AddAddressGraphQL();
      INSTANCE = instance;
   }
}
