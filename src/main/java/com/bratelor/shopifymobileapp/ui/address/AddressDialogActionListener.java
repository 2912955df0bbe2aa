/*
 * Dispatches a click by a fixed integer code to one of three actions on the stored target. Code 0
 * calls the address dialog's autocomplete handler and code 1 calls the image slider's click
 * handler. Any other code cancels a date selection dialog inline.
 */
package com.bratelor.shopifymobileapp.ui.address;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.customSections.adapters.ProductImageSliderAdapter;

import java.text.SimpleDateFormat;

import datepicker.DateSelectionDialog;

public final class AddressDialogActionListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int type;

    public final Object target;

    public AddressDialogActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                AddUpdateAddressDialog.onAutoCompleteClick((AddUpdateAddressDialog) target, view);
                break;
            case 1:
                ProductImageSliderAdapter.onSliderImageClick((ProductImageSliderAdapter) target, view);
                break;
            default:
                // Runs the dialog's own cancel action first, then cancels its underlying dialog
                // only when getDialog returns one, so a missing dialog is skipped without error.
                DateSelectionDialog dialog = (DateSelectionDialog) target;
                SimpleDateFormat simpleDateFormat = DateSelectionDialog.DATE_FORMAT;
                dialog.onCancelAction();
                if (dialog.getDialog() != null) {
                    dialog.getDialog().cancel();
                    break;
                }
                break;
        }
    }
}
