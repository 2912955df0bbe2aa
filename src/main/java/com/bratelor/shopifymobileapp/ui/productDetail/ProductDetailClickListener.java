/*
 * Sends a click, together with an item, to one of two receivers. Index 0 passes a MenuItem to the
 * product detail activity; any other index passes an AdvancedWishListProduct to the wish-list
 * adapter's square-holder handler.
 */
package com.bratelor.shopifymobileapp.ui.productDetail;

import android.view.MenuItem;
import android.view.View;

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct;
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.WishListProductsAdapter;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Holds the item handed to the handler, cast to MenuItem or AdvancedWishListProduct depending
     * on the index.
     */
    public final Object payload;
    public final Object target;

    /**
     * The second argument becomes the target and the third becomes the payload, so callers pass
     * the receiver before the item.
     */
    public ProductDetailClickListener(int n, Object object, Object object2) {
        this.actionIndex = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        Object object = this.payload;
        Object object2 = this.target;
        switch (n) {
            default: {
                WishListProductsAdapter.SquareHolder.onItemClick((WishListProductsAdapter)object2, (AdvancedWishListProduct)object, view);
                return;
            }
            case 0: 
        }
        ProductDetailActivity.onMenuItemActionClick((ProductDetailActivity)object2, (MenuItem)object, view);
    }
}
