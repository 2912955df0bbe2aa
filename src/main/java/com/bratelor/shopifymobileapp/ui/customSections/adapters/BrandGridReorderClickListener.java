/*
 * Captures an adapter and an item position when bound. On click it forwards both, with the view,
 * to the brand grid handler when kind is 0, or to the reorder product handler for any other kind.
 */
package com.bratelor.shopifymobileapp.ui.customSections.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.reorder.ReorderProductsAdapter;

public final class BrandGridReorderClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to BrandAdapter or ReorderProductsAdapter depending on kind; the wrong type
     * throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    // Selects the handler that onClick forwards to.
    public final int kind;
    /**
     * Fixed at creation, so if the adapter's items shift later, the handler still receives this
     * original index.
     */
    public final int position;

    public BrandGridReorderClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BrandAdapter.BrandGridHolder.handleBrandClick((BrandAdapter) this.adapter, this.position, view);
                return;
            default:
                ReorderProductsAdapter.handleProductClick((ReorderProductsAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
