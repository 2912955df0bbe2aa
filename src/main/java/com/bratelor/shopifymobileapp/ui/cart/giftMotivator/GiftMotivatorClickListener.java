/*
 * Routes a view click to a static handler on FreeGiftMotivatorDialog,
 * CancelOrderConfirmationDialog or WalletActivity, chosen by the action fixed at construction; the
 * untyped target is cast to that class.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.orders.CancelOrderConfirmationDialog;
import com.bratelor.shopifymobileapp.ui.wallet.transactions.WalletActivity;

// Dispatches the click to the handler selected by action.
public final class GiftMotivatorClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public GiftMotivatorClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final Object obj = this.target;
        switch (i) {
            case 0:
                FreeGiftMotivatorDialog.onCancelClick((FreeGiftMotivatorDialog) obj, view);
                return;
            case 1:
                CancelOrderConfirmationDialog.confirmCancelClick((CancelOrderConfirmationDialog) obj, view);
                return;
            // Every action other than 0 and 1 lands here, so the target must then be a
            // WalletActivity, or the cast throws ClassCastException.
            default:
                WalletActivity.moveToDiscountActivity((WalletActivity) obj, view);
                return;
        }
    }
}
