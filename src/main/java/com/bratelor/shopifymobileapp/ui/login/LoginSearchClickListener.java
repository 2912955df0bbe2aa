/*
 * Sends a click to LoginActivity.onSignUpClick for type 0, and to
 * ShopifySearchFragment.onBackClick for any other type, passing the stored target and the view.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.search.shopify.ShopifySearchFragment;

public final class LoginSearchClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    /**
     * Held as Object so two unrelated classes fit; only the cast in onClick ties it to the type,
     * throwing ClassCastException when they disagree.
     */
    public final Object target;

    public LoginSearchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                LoginActivity.onSignUpClick((LoginActivity) target, view);
                return;
            default:
                ShopifySearchFragment.onBackClick((ShopifySearchFragment) target, view);
                return;
        }
    }
}
