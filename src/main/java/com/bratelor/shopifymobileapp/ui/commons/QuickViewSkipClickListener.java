/*
 * Forwards clicks to the quick-view option handler when kind is 0, or to the subscription skip
 * handler for any other kind, casting the held target to match.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.recharge.skip.SkipSubscriptionActivity;

public final class QuickViewSkipClickListener implements View.OnClickListener {
    // Selects the handler that onClick forwards to.
    public final int kind;
    /**
     * Kept for the listener's whole lifetime; a target whose type does not match kind throws
     * ClassCastException when the view is clicked.
     */
    public final Object target;

    public QuickViewSkipClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductQuickViewDialog.handleQuickViewOptionClick((ProductQuickViewDialog) this.target, view);
                return;
            default:
                SkipSubscriptionActivity.onSkipClicked((SkipSubscriptionActivity) this.target, view);
                return;
        }
    }
}
