/*
 * Dispatches a click to the primary-action handler of one of three activities. The index given at
 * construction chooses the handler, and the stored BaseActivity is cast to the class that index
 * expects.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.recharge.changeDate.ChangeSubscriptionDateActivity;
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity;

public final class OrdersPrimaryClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final BaseActivity target;

    public OrdersPrimaryClickListener(BaseActivity baseActivity, int n) {
        this.actionIndex = n;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        BaseActivity baseActivity = this.target;
        // Index 1 goes to the subscription-date screen. Index 0 leaves the switch and reaches the
        // reorder call below. Any other value, such as 2 or -1, goes to the wish list. A target of
        // the wrong class fails with ClassCastException at the cast.
        switch (n) {
            default: {
                WishListActivity.onPrimaryActionClick((WishListActivity)baseActivity, view);
                return;
            }
            case 1: {
                ChangeSubscriptionDateActivity.onPrimaryActionClick((ChangeSubscriptionDateActivity)baseActivity, view);
                return;
            }
            case 0: 
        }
        OrderDetailActivity.onReorderClick((OrderDetailActivity)baseActivity, view);
    }
}
