/*
 * Sends a click to one of three static handlers selected by a constant kind, passing the clicked
 * view and the target cast to the handler's owner type.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.reorder.ReorderActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog;

public final class QuickViewReorderWishListClickListener implements View.OnClickListener {
    // Selects the handler that onClick forwards to.
    public final int kind;
    /**
     * Its type is bound to kind: 0 needs the quick-view dialog, 1 the reorder activity, and any
     * other value the delete wish-list dialog.
     */
    public final Object target;

    public QuickViewReorderWishListClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductQuickViewDialog.handleQuickViewClick((ProductQuickViewDialog) this.target, view);
                return;
            case 1:
                ReorderActivity.handleReorderClick((ReorderActivity) this.target, view);
                return;
            // Default catches every kind except 0 and 1, so kind 5, for example, reaches
            // onCancelClick.
            default:
                DeleteWishListDialog.onCancelClick((DeleteWishListDialog) this.target, view);
                return;
        }
    }
}
