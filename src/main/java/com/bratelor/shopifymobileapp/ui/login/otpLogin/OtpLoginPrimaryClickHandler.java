/*
 * Forwards a click to one of two static handlers, chosen by an index fixed at construction: 0
 * calls the OTP login activity's input-state handler, and any other value calls the sub-collection
 * activity's cart-icon handler.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollection2Activity;

public final class OtpLoginPrimaryClickHandler implements View.OnClickListener {
    public final int actionIndex;
    public final BaseActivity target;

    public OtpLoginPrimaryClickHandler(BaseActivity baseActivity, int n) {
        this.actionIndex = n;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        BaseActivity baseActivity = this.target;
        switch (n) {
            default: {
                SubCollection2Activity.onCartIconClick((SubCollection2Activity)baseActivity, view);
                return;
            }
            // Case 0 has no body, so it leaves the switch and reaches the call below. The target
            // must then be an OTPLoginActivity, or the cast throws ClassCastException.
            case 0: 
        }
        OTPLoginActivity.showInputStateClick((OTPLoginActivity)baseActivity, view);
    }
}
