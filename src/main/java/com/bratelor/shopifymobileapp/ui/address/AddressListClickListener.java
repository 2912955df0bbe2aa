/*
 * Dispatches a click to one of three static handlers by an integer code fixed at construction,
 * passing the stored target and the clicked view. Code 0 calls the address list's placeholder add
 * handler, code 1 calls the update dialog's agree handler, and any other value calls the search
 * fragment's click handler. The target must match the chosen case or the cast throws.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.forceUpdate.AppUpdateFloatingDialog;
import com.bratelor.shopifymobileapp.ui.search.boost.BoostSearchFragment;

public final class AddressListClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final Object target;

    public AddressListClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AddressListActivity.onPlaceHolderAddClick((AddressListActivity) target, view);
                break;
            case 1:
                AppUpdateFloatingDialog.onAgreeClick((AppUpdateFloatingDialog) target, view);
                break;
            default:
                BoostSearchFragment.handleViewClick((BoostSearchFragment) target, view);
                break;
        }
    }
}
