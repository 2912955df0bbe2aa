/*
 * Routes a click to AppUpdateBottomSheetDialog.onUpdateLaterClick when type is 0, and to
 * ProductDetailsHtmlDataDialog.onCloseClick otherwise, passing the stored dialog and the clicked
 * view.
 */
package com.bratelor.shopifymobileapp.ui.forceUpdate;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratelor.shopifymobileapp.ui.productDetail.dialogs.ProductDetailsHtmlDataDialog;

public final class AppUpdateDialogClickListener implements View.OnClickListener {
    // Selects which dialog's handler receives the click
    public final int type;
    /**
     * Typed as BottomSheetDialogFragment, so either dialog fits at compile time; the narrower cast
     * in onClick still throws ClassCastException if the subclass does not match the type.
     */
    public final BottomSheetDialogFragment target;

    public AppUpdateDialogClickListener(BottomSheetDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.target;
        switch (type) {
            case 0:
                AppUpdateBottomSheetDialog.onUpdateLaterClick((AppUpdateBottomSheetDialog) bottomSheetDialogFragment, view);
                return;
            default:
                ProductDetailsHtmlDataDialog.onCloseClick((ProductDetailsHtmlDataDialog) bottomSheetDialogFragment, view);
                return;
        }
    }
}
