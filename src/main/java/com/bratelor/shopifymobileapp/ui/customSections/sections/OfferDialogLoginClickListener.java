/*
 * On a click, mode 0 hands a dialog to the offer dialog section's dismiss handler, and any other
 * mode calls the login screen's Google sign-in handler. The single stored target is cast to a
 * Dialog or a LoginActivity to match.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

import android.app.Dialog;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.login.LoginActivity;

public final class OfferDialogLoginClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    public OfferDialogLoginClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Target must be the Dialog itself rather than a section, so the dismiss handler
                // receives the dialog directly.
                OfferDialogSection.dismissDialog((Dialog) target, view);
                return;
            default:
                // Every mode other than 0 reaches this branch.
                LoginActivity.onGoogleLoginClick((LoginActivity) target, view);
                return;
        }
    }
}
