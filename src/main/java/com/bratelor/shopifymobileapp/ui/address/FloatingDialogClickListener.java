/*
 * Dispatches a click to one of three static handlers by an integer code set at construction, with
 * the stored target and the clicked view. Code 0 calls the address list's add handler and code 1
 * calls the update dialog's cancel handler. Any other value, such as 2, calls the restock
 * subscription dialog's close handler.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.forceUpdate.AppUpdateFloatingDialog;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.RestockMasterSubscriptionDialog;

public final class FloatingDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final Object target;

    public FloatingDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AddressListActivity.onAddAddressClick((AddressListActivity) target, view);
                break;
            case 1:
                AppUpdateFloatingDialog.onCancelClick((AppUpdateFloatingDialog) target, view);
                break;
            default:
                RestockMasterSubscriptionDialog.onCloseClick((RestockMasterSubscriptionDialog) target, view);
                break;
        }
    }
}
