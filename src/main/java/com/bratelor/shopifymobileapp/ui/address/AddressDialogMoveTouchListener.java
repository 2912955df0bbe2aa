/*
 * Forwards each touch event to the address dialog's consuming touch handler and returns its result
 * as the touch-consumed flag.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.MotionEvent;
import android.view.View;

public final class AddressDialogMoveTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AddUpdateAddressDialog.onTouchPerformClickConsume(view, motionEvent);
    }
}
