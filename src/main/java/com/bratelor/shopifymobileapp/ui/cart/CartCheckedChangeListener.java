/*
 * Forwards each checked-state change of a compound button, with its new state, to a static
 * ShoppingCartActivity handler; the listener keeps no state.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.widget.CompoundButton;

public final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ShoppingCartActivity.onOptionCheckedChanged(compoundButton, isChecked);
    }
}
