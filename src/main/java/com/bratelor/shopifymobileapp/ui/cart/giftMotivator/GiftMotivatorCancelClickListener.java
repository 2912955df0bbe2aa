/*
 * Routes a view click to a static handler on FreeGiftMotivatorDialog, CancelSubscriptionActivity
 * or WalletActivity, chosen by the action fixed at construction; the untyped target is cast to
 * that class.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.recharge.cancel.CancelSubscriptionActivity;
import com.bratelor.shopifymobileapp.ui.wallet.transactions.WalletActivity;

// Dispatches the click to the handler selected by action.
public final class GiftMotivatorCancelClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must match the action: 0 needs a FreeGiftMotivatorDialog, 1 a CancelSubscriptionActivity,
     * any other value a WalletActivity; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public GiftMotivatorCancelClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final Object obj = this.target;
        switch (i) {
            case 0:
                FreeGiftMotivatorDialog.onAddToCartClick((FreeGiftMotivatorDialog) obj, view);
                return;
            case 1:
                CancelSubscriptionActivity.onCancelSubscriptionClick((CancelSubscriptionActivity) obj, view);
                return;
            default:
                WalletActivity.onCheckoutClick((WalletActivity) obj, view);
                return;
        }
    }
}
