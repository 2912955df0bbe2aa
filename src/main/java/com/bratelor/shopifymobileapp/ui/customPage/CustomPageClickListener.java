/*
 * Dispatches clicks using two stored objects whose meaning depends on kind. For 0 they are a
 * custom page fragment and a String, both handed to the fragment's click handler. For any other
 * kind they are a wish-list selection adapter and the select wish-list dialog.
 */
package com.bratelor.shopifymobileapp.ui.customPage;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter;
import com.bratelor.shopifymobileapp.ui.wishlist.dialogs.SelectWishListDialog;

public final class CustomPageClickListener implements View.OnClickListener {
    // Selects the handler that onClick forwards to.
    public final int kind;
    public final Object target;
    /**
     * Second object passed to the handler; its expected type changes with kind: a String for 0, a
     * SelectWishListDialog otherwise.
     */
    public final Object unique;

    /**
     * Takes kind first, unlike the sibling listeners that take it last.
     */
    public CustomPageClickListener(int kind, Object target, Object unique) {
        this.kind = kind;
        this.target = target;
        this.unique = unique;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomPageFragment.handleCustomPageClick((CustomPageFragment) this.target, (String) this.unique, view);
                return;
            default:
                SelectWishListDialog.handleWishListSelectionClick((WishListSelectionAdapter) this.target, (SelectWishListDialog) this.unique, view);
                return;
        }
    }
}
