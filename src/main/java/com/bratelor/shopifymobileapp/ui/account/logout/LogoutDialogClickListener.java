/*
 * Forwards a click to one of two static handlers chosen by an integer code set at construction,
 * passing the stored target and the clicked view. Code 0 treats the target as a
 * LogoutConfirmationDialog and calls its cancel handler. Any other code treats it as a filter view
 * holder and calls its root click handler.
 */
package com.bratelor.shopifymobileapp.ui.account.logout;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterValueAdapter;

public final class LogoutDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final Object target;

    public LogoutDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                LogoutConfirmationDialog.onCancelClicked((LogoutConfirmationDialog) target, view);
                break;
            default:
                SearchaniseFilterValueAdapter.FilterSelectViewHolder.onRootClick((SearchaniseFilterValueAdapter.FilterSelectViewHolder) target, view);
                break;
        }
    }
}
