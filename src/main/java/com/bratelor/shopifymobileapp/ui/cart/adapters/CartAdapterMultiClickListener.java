/*
 * Routes a click on a list item to a static handler on CartAdapter, AdapterOrderEmailSearch or
 * SubCollectionsAdapter, chosen by action, along with the position captured at construction.
 */
package com.bratelor.shopifymobileapp.ui.cart.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderEmailSearch;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionsAdapter;

// Dispatches the click for an item position to the handler selected by action.
public final class CartAdapterMultiClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    public final int position;

    /**
     * Parameters are adapter, position, action; for example (adapter, 3, 1) calls the order-email
     * handler with position 3.
     */
    public CartAdapterMultiClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.action = i2;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                CartAdapter.onItemClick((CartAdapter) adapter, i2, view);
                return;
            case 1:
                AdapterOrderEmailSearch.onOrderItemClick((AdapterOrderEmailSearch) adapter, i2, view);
                return;
            // Any action beyond 0 and 1 reaches here, so the adapter must be a
            // SubCollectionsAdapter or the cast throws ClassCastException.
            default:
                SubCollectionsAdapter.onRoundClick((SubCollectionsAdapter) adapter, i2, view);
                return;
        }
    }
}
