/*
 * Forwards every checked-state change of a compound button, with its new state, to the cart
 * fragment's static toggle handler and keeps no fields.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.widget.CompoundButton;

public final class CartToggleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CartFragment.onToggleCheckedChanged(compoundButton, isChecked);
    }
}
