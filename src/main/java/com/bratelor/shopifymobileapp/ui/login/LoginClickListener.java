/*
 * Forwards a click to LoginActivity.onLoginClick when type is 0, and otherwise to
 * SearchaniseFragment.onBackClick, with the stored target and the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.search.searchanise.SearchaniseFragment;

public final class LoginClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    /**
     * The target is cast in onClick to the class the type picks, so a mismatched target throws
     * ClassCastException at click time.
     */
    public final Object target;

    public LoginClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                LoginActivity.onLoginClick((LoginActivity) target, view);
                return;
            default:
                SearchaniseFragment.onBackClick((SearchaniseFragment) target, view);
                return;
        }
    }
}
