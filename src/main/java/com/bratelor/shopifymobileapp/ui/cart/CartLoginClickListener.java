/*
 * Routes a view click to a static handler on ShoppingCartActivity, LoginActivity or
 * BoostProductListActivity, picked by the action set at construction, by downcasting the stored
 * BaseActivity to that class.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;

// Dispatches the click to the handler selected by action.
public final class CartLoginClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public CartLoginClickListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                ShoppingCartActivity.onLoginClick((ShoppingCartActivity) baseActivity, view);
                return;
            case 1:
                LoginActivity.onContinueAsGuestClick((LoginActivity) baseActivity, view);
                return;
            // Any action other than 0 or 1 falls through to here, so the activity must then be a
            // BoostProductListActivity, or the cast throws ClassCastException.
            default:
                BoostProductListActivity.onSortClick((BoostProductListActivity) baseActivity, view);
                return;
        }
    }
}
