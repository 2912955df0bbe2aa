/*
 * Forwards a click by index: 0 calls the skip-subscription dismiss handler with an AlertDialog,
 * and any other value calls the create-wish-list dialog's check handler.
 */
package com.bratelor.shopifymobileapp.ui.recharge.skip;

import android.app.AlertDialog;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.CreateWishListDialog;

public final class SkipSubscriptionClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Typed as OnCreateContextMenuListener so that one field can hold either target; it is cast
     * back to the concrete class for each index.
     */
    public final View.OnCreateContextMenuListener target;

    public SkipSubscriptionClickListener(View.OnCreateContextMenuListener object, int n) {
        this.actionIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        View.OnCreateContextMenuListener object = this.target;
        switch (n) {
            default: {
                CreateWishListDialog.onCheckClick((CreateWishListDialog)object, view);
                return;
            }
            // Case 0 leaves the switch and reaches the call below, so the target must then be an
            // AlertDialog.
            case 0: 
        }
        SkipSubscriptionActivity.onDismissClicked((AlertDialog)object, view);
    }
}
