/*
 * Routes a view click to a static handler chosen by an integer fixed at construction: 0 calls
 * WishListFragment.onItemClick, and every other value calls ProductDetailActivity.onWishListClick,
 * each with the stored target and the clicked view.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;

public final class WishListClickListener implements View.OnClickListener {
    // Selects which screen's handler receives the click
    public final int type;
    /**
     * The target is cast only at click time, so one that does not match the type throws
     * ClassCastException then, not in the constructor.
     */
    public final Object target;

    public WishListClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                WishListFragment.onItemClick((WishListFragment) target, view);
                return;
            default:
                ProductDetailActivity.onWishListClick((ProductDetailActivity) target, view);
                return;
        }
    }
}
