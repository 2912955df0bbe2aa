/*
 * Sends a click to the cart fragment's cart-button handler for mode 0, or to the product detail
 * screen's detail-button handler for any other mode. Only the target and the mode are stored.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

public final class CartProductDetailClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    /**
     * The constructor takes the target before the mode.
     */
    public CartProductDetailClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object target = this.target;
        switch (mode) {
            case 0:
                CartFragment.onCartButtonClick((CartFragment) target, view);
                return;
            default:
                // Target must be the product detail activity when the mode is nonzero.
                ProductDetailActivity.onDetailButtonClick((ProductDetailActivity) target, view);
                return;
        }
    }
}
