/*
 * Routes a click on a list item to a static handler nested in CollectionAdapter's round holder or
 * WishListProductsAdapter's portrait holder, passing the adapter and the item captured at
 * construction.
 */
package com.bratelor.shopifymobileapp.ui.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection;
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.WishListProductsAdapter;

// Dispatches the click for an item to the handler selected by action.
public final class CategoryRoundClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    /**
     * Parameters are adapter, item, action; action 0 needs a CollectionAdapter with a
     * CategoryCollection, any other value a WishListProductsAdapter with an
     * AdvancedWishListProduct.
     */
    public CategoryRoundClickListener(RecyclerView.Adapter adapter, Object obj, int i) {
        this.action = i;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                CollectionAdapter.RoundCollectionHolder.onCollectionClick((CollectionAdapter) adapter,
                        (CategoryCollection) obj, view);
                return;
            // Because default covers every non-zero action, a mismatched pair fails here with
            // ClassCastException rather than being ignored.
            default:
                WishListProductsAdapter.PortraitHolder.onAddToCartClick((WishListProductsAdapter) adapter,
                        (AdvancedWishListProduct) obj, view);
                return;
        }
    }
}
