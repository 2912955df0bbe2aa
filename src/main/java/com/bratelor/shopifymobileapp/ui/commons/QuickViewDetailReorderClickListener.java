/*
 * One View.OnClickListener class serves four screens. onClick picks a static handler by the kind
 * given at construction and passes it the clicked view and the stored target, cast to that
 * handler's owner type.
 */
package com.bratelor.shopifymobileapp.ui.commons;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.reorder.ReorderActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.DeleteWishListDialog;

public final class QuickViewDetailReorderClickListener implements View.OnClickListener {
    // Selects the handler that onClick forwards to.
    public final int kind;
    /**
     * Must be an instance of the type matching kind: 0 the quick-view dialog, 1 the product detail
     * activity, 2 the reorder activity, otherwise the delete wish-list dialog. A mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public QuickViewDetailReorderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ProductQuickViewDialog.handleQuickViewActionClick((ProductQuickViewDialog) this.target, view);
                return;
            case 1:
                ProductDetailActivity.handleProductDetailClick((ProductDetailActivity) this.target, view);
                return;
            case 2:
                ReorderActivity.handleReorderActionClick((ReorderActivity) this.target, view);
                return;
            // Any kind other than 0, 1 or 2, including negative values, reaches the delete
            // dialog's confirm handler.
            default:
                DeleteWishListDialog.onConfirmClick((DeleteWishListDialog) this.target, view);
                return;
        }
    }
}
