/*
 * Routes a view click to a static handler on ShoppingCartActivity, LoginActivity or
 * ShopifySearchFragment, picked by the action set at construction.
 */
package com.bratelor.shopifymobileapp.ui.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.login.LoginActivity;
import com.bratelor.shopifymobileapp.ui.search.shopify.ShopifySearchFragment;

// Dispatches the click to the handler selected by action.
public final class CartFragmentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime class must match the action: 0 needs a ShoppingCartActivity, 1 a LoginActivity,
     * and any other value a ShopifySearchFragment, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public CartFragmentClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final Object obj = this.target;
        switch (i) {
            case 0:
                ShoppingCartActivity.onCloseClick((ShoppingCartActivity) obj, view);
                return;
            case 1:
                LoginActivity.onForgotPasswordClick((LoginActivity) obj, view);
                return;
            default:
                ShopifySearchFragment.onSearchViewClick((ShopifySearchFragment) obj, view);
                return;
        }
    }
}
