/*
 * Routes a click to one of two static handlers chosen by an int kind fixed at construction,
 * casting the stored target to the type that handler expects.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment;

public final class ActivityCartClickListener implements View.OnClickListener {
    // Selects the handler that onClick forwards to.
    public final int kind;
    /**
     * Holds the object that owns the handler; its runtime type must match kind, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ActivityCartClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the toolbar back handler; any other value, not only 1, falls through to
        // the cart handler.
        switch (this.kind) {
            case 0:
                BaseActivity.handleToolbarBack((BaseActivity) this.target, view);
                return;
            default:
                CartFragment.handleCartClick((CartFragment) this.target, view);
                return;
        }
    }
}
