/*
 * Dispatches a list-item click to one of two adapter handlers with the adapter, the stored
 * position and the clicked view; type 0 selects FilteredProductListAdapter.onProductClick, and
 * anything else selects RedeemOptionsAdapter.onRedeemOptionClick.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.ui.rewards.redeem.RedeemOptionsAdapter;

public final class FilteredProductAdapterClickListener implements View.OnClickListener {
    // Selects which adapter's handler receives the click
    public final int type;
    /**
     * Typed as the generic RecyclerView.Adapter, so the concrete adapter class is enforced only by
     * the cast in onClick, which throws ClassCastException on a mismatch.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;

    public FilteredProductAdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FilteredProductListAdapter.onProductClick((FilteredProductListAdapter) this.adapter, this.position, view);
                return;
            default:
                RedeemOptionsAdapter.onRedeemOptionClick((RedeemOptionsAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
