/*
 * Routes a click on a list item to a static handler nested in CollectionAdapter's or
 * AdvancedWishListsAdapter's holder class, passing the adapter and the item captured at
 * construction; the action picks the handler.
 */
package com.bratelor.shopifymobileapp.ui.categories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategoryCollection;
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.AdvancedWishListsAdapter;

import java.io.Serializable;

// Dispatches the click for an item to the handler selected by action.
public final class CategoryCollectionClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Holds a CategoryCollection for action 0 and an AdvancedWishListModel otherwise; both the
     * adapter and this item are cast in onClick.
     */
    public final Serializable item;

    public CategoryCollectionClickListener(RecyclerView.Adapter adapter, Serializable serializable, int i) {
        this.action = i;
        this.adapter = adapter;
        this.item = serializable;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Serializable serializable = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                CollectionAdapter.ListCollectionHolder.onCollectionClick((CollectionAdapter) adapter,
                        (CategoryCollection) serializable, view);
                return;
            // Any non-zero action reaches here, so a CollectionAdapter paired with action 1 fails
            // with ClassCastException.
            default:
                AdvancedWishListsAdapter.WishListItemHolder.onMoreOptionsClick((AdvancedWishListsAdapter) adapter,
                        (AdvancedWishListModel) serializable, view);
                return;
        }
    }
}
