/*
 * Another stateless AddressState marker, kept as one instance built at class load and exposed
 * through INSTANCE.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public final class AddressForCheckout implements AddressState {
   public static final AddressForCheckout INSTANCE;

   private AddressForCheckout() {
   }

   static {
      AddressForCheckout instance = new AddressForCheckout();
      INSTANCE = instance;
   }
}
