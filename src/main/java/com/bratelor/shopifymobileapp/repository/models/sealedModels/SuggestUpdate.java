/*
 * AppUpdateType variant carrying the UpdateDialogStyle details passed at construction; setDetails
 * replaces them, and neither the constructor nor the setter checks for null.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.UpdateDialogStyle;

public final class SuggestUpdate implements AppUpdateType {
   private UpdateDialogStyle details;

   public SuggestUpdate(UpdateDialogStyle details) {
      this.details = details;
   }

   public final void setDetails(UpdateDialogStyle details) {
      this.details = details;
   }

   public final UpdateDialogStyle getDetails() {
      return this.details;
   }
}
