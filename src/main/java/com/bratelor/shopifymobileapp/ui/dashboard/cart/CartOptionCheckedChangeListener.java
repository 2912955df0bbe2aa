/*
 * Forwards every checked-state change of a compound button, along with its new state, to the cart
 * fragment's static option handler; it keeps no state of its own.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.widget.CompoundButton;

public final class CartOptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartFragment.onOptionCheckedChanged(compoundButton, isChecked);
    }
}
