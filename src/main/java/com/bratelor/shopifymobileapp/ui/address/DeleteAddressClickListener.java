/*
 * Routes a click to one of two static handlers chosen by a fixed integer code, passing the stored
 * target and the clicked view. Code 0 calls the delete address dialog's cancel handler. Every
 * other code calls the restock subscription dialog's close handler, so the target's class must
 * suit the code.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.RestockRocketSubscriptionDialog;

public final class DeleteAddressClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final Object target;

    public DeleteAddressClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DeleteAddressDialog.onCancelClick((DeleteAddressDialog) target, view);
                break;
            default:
                RestockRocketSubscriptionDialog.onCloseClicked((RestockRocketSubscriptionDialog) target, view);
                break;
        }
    }
}
