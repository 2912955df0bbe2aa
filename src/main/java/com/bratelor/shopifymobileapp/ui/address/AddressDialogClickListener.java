/*
 * Routes a click to one of two static handlers chosen by an integer code set at construction,
 * passing the stored dialog fragment and the clicked view. Code 0 casts the fragment to
 * AddUpdateAddressDialog for its layout toggle handler. Any other code casts it to
 * ProductCrossSellUpsellDialog for its view click handler.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.ProductCrossSellUpsellDialog;

public final class AddressDialogClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final DialogFragment dialogFragment;

    public AddressDialogClickListener(DialogFragment dialogFragment, int type) {
        this.type = type;
        this.dialogFragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialogFragment = this.dialogFragment;
        switch (type) {
            case 0:
                AddUpdateAddressDialog.onLayoutToggleClick((AddUpdateAddressDialog) dialogFragment, view);
                break;
            default:
                ProductCrossSellUpsellDialog.handleViewClick((ProductCrossSellUpsellDialog) dialogFragment, view);
                break;
        }
    }
}
