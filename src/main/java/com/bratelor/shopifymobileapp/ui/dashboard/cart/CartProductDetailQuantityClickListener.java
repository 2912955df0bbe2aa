/*
 * Routes a click to one of three static handlers: the cart fragment's action handler for mode 0,
 * the product detail screen's action handler for mode 1, and the recharge order quantity screen's
 * add handler for any other value.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.recharge.changeQuantity.ChangeRechargeOrderQuantityActivity;

public final class CartProductDetailQuantityClickListener implements View.OnClickListener {
    public final int switching_field;

    public final Object target;

    public CartProductDetailQuantityClickListener(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Mode 0 requires a CartFragment target.
                CartFragment.onCartActionClick((CartFragment) target, view);
                return;
            case 1:
                // Only mode 1 reaches this branch.
                ProductDetailActivity.onDetailActionClick((ProductDetailActivity) target, view);
                return;
            default:
                // Modes 2, 9 or -1 all reach the add handler, so the target must then be the
                // quantity-change activity.
                ChangeRechargeOrderQuantityActivity.onAddClicked((ChangeRechargeOrderQuantityActivity) target, view);
                return;
        }
    }
}
