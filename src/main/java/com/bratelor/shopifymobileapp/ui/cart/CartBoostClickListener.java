/*
 * Routes a view click to a static handler on one of three activity classes, picked by the action
 * set at construction; the stored BaseActivity is downcast to the class that owns that handler.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;

// Dispatches the click to the handler selected by action.
public final class CartBoostClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    /**
     * The activity comes first and the action second; action 0 expects a ShoppingCartActivity and
     * 1 a LoginActivity.
     */
    public CartBoostClickListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseActivity baseActivity = this.activity;
        switch (action) {
            case 0:
                ShoppingCartActivity.onCheckoutClick((ShoppingCartActivity) baseActivity, view);
                return;
            case 1:
                LoginActivity.onOtpLoginClick((LoginActivity) baseActivity, view);
                return;
            // Any action not 0 or 1 reaches here, so the activity must then be a
            // BoostProductListActivity or the cast throws ClassCastException.
            default:
                BoostProductListActivity.onFilterClick((BoostProductListActivity) baseActivity, view);
                return;
        }
    }
}
