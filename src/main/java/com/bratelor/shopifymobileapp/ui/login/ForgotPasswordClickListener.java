/*
 * Routes a click among three static handlers by type: 0 goes to
 * ForgotPasswordDialog.onContinueClick, 1 to ProductListActivity.onBackClick, and any other value
 * to CloudSearchFragment.onBackClick, each receiving the stored target and the view.
 */
package com.bratelor.shopifymobileapp.ui.login;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.search.cloudSearch.CloudSearchFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    public final Object target;

    public ForgotPasswordClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Here 1 has its own case, so the default handles 2 and every other value, including
        // negatives.
        switch (type) {
            case 0:
                ForgotPasswordDialog.onContinueClick((ForgotPasswordDialog) target, view);
                return;
            case 1:
                ProductListActivity.onBackClick((ProductListActivity) target, view);
                return;
            default:
                CloudSearchFragment.onBackClick((CloudSearchFragment) target, view);
                return;
        }
    }
}
