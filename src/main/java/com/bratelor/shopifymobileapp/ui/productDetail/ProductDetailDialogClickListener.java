/*
 * Forwards a click to the action-view handler of one of two receivers. Index 0 selects the product
 * detail activity; any other index selects the subscribe-to-wish-list dialog.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SubscribeToWishListDialog;

public final class ProductDetailDialogClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Held as Object because it holds an activity for one index and a dialog for the other.
     */
    public final Object target;

    public ProductDetailDialogClickListener(Object object, int n) {
        this.actionIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        Object object = this.target;
        // Case 0 leaves the switch and reaches the call below, so the target must then be a
        // ProductDetailActivity.
        switch (n) {
            default: {
                SubscribeToWishListDialog.onActionViewClick((SubscribeToWishListDialog)object, view);
                return;
            }
            case 0: 
        }
        ProductDetailActivity.onActionViewClick((ProductDetailActivity)object, view);
    }
}
