/*
 * Routes a view click by an integer fixed at construction: 0 calls
 * FilterBottomSheetDialog.onFilterClick, and any other value calls
 * ProductDetailActivity.onAddToCartClick, passing the stored target and the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.filter;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

public final class FilterDialogClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    /**
     * The constructor does not check the target's type; the cast in onClick throws
     * ClassCastException if it does not match the type.
     */
    public final Object target;

    public FilterDialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                FilterBottomSheetDialog.onFilterClick((FilterBottomSheetDialog) target, view);
                return;
            default:
                ProductDetailActivity.onAddToCartClick((ProductDetailActivity) target, view);
                return;
        }
    }
}
