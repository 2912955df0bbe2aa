/*
 * Forwards each touch event to the address dialog's static touch handler and returns its result as
 * the flag Android reads to see if the event was consumed.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.MotionEvent;
import android.view.View;

public final class AddressDialogFocusTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AddUpdateAddressDialog.onTouchPerformClick(view, motionEvent);
    }
}
