/*
 * Forwards a click to one of two static handlers, chosen by an index fixed at construction: 0
 * calls the OTP login activity's phone-mode handler, and any other value calls the sub-collection
 * activity's search-icon handler.
 */
package com.bratelor.shopifymobileapp.ui.login.otpLogin;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollection2Activity;

public final class OtpLoginSecondaryClickHandler implements View.OnClickListener {
    public final int actionIndex;
    public final BaseActivity target;

    public OtpLoginSecondaryClickHandler(BaseActivity baseActivity, int n) {
        this.actionIndex = n;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        BaseActivity baseActivity = this.target;
        switch (n) {
            default: {
                SubCollection2Activity.onSearchIconClick((SubCollection2Activity)baseActivity, view);
                return;
            }
            // Case 0 leaves the switch and reaches the call below, so the target must then be an
            // OTPLoginActivity or the cast throws ClassCastException.
            case 0: 
        }
        OTPLoginActivity.selectPhoneModeClick((OTPLoginActivity)baseActivity, view);
    }
}
