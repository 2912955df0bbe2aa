/*
 * Routes a view click either to ShoppingCartActivity's guest-login handler (action 0) or to
 * OTPLoginActivity's verify handler (any other action), downcasting the stored BaseActivity to the
 * class whose handler runs.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.login.otpLogin.OTPLoginActivity;

// Dispatches the click to the handler selected by action.
public final class CartOtpLoginClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public CartOtpLoginClickListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.action;
        final BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ShoppingCartActivity.onGuestLoginClick((ShoppingCartActivity) baseActivity, view);
                return;
            // Every non-zero action reaches this branch, so a ShoppingCartActivity paired with
            // action 1 fails here with ClassCastException.
            default:
                OTPLoginActivity.onVerifyOtpClick((OTPLoginActivity) baseActivity, view);
                return;
        }
    }
}
