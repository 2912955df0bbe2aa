/*
 * Routes a click on a list item to a static adapter handler, passing the adapter, the item
 * position and the view: type 0 calls ShopifyFilterTypesAdapter.onFilterTypeClick, and any other
 * value calls ProductSubscriptionAdapter.onSubscriptionClick.
 */
package com.bratelor.shopifymobileapp.ui.filter.shopify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductSubscriptionAdapter;

public final class ShopifyFilterClickListener implements View.OnClickListener {
    // Selects which adapter's handler receives the click
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * The position is captured when the listener is built and passed unchanged on each click; it
     * is not re-read from the adapter or the view.
     */
    public final int position;

    public ShopifyFilterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShopifyFilterTypesAdapter.onFilterTypeClick((ShopifyFilterTypesAdapter) this.adapter, this.position, view);
                return;
            default:
                ProductSubscriptionAdapter.onSubscriptionClick((ProductSubscriptionAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
