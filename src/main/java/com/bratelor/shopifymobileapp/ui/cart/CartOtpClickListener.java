/*
 * Routes a view click either to ShoppingCartActivity's OTP-login handler (action 0) or to
 * OTPLoginActivity's resend handler (any other action), downcasting the stored BaseActivity
 * accordingly.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.login.otpLogin.OTPLoginActivity;

// Dispatches the click to the handler selected by action.
public final class CartOtpClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public CartOtpClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ShoppingCartActivity.onOtpLoginClick((ShoppingCartActivity) baseActivity, view);
                return;
            // Every non-zero action lands here, so the activity must be an OTPLoginActivity or the
            // cast throws ClassCastException.
            default:
                OTPLoginActivity.onResendOtpClick((OTPLoginActivity) baseActivity, view);
                return;
        }
    }
}
