/*
 * Routes a view click either to the variant handler of GiftsVariantsAdapter, which receives a
 * ViewBindingHolder, or to an OrderDetailActivity handler, chosen by the action fixed at
 * construction.
 */
package com.bratelor.shopifymobileapp.ui.cart.giftMotivator;

import android.view.View;

import com.bratelor.shopifymobileapp.commons.utils.ViewBindingHolder;
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailActivity;

// Dispatches the click to the handler selected by action.
public final class GiftsVariantClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public GiftsVariantClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final Object obj = this.target;
        switch (i) {
            case 0:
                GiftsVariantsAdapter.onVariantClick((ViewBindingHolder) obj, view);
                return;
            // Any non-zero action comes here and needs an OrderDetailActivity target; other types
            // throw ClassCastException.
            default:
                OrderDetailActivity.moveToReturnSelection((OrderDetailActivity) obj, view);
                return;
        }
    }
}
