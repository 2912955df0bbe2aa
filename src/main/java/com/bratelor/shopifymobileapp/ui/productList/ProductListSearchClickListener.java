/*
 * Forwards a click by index: 0 calls the product list activity's secondary-action handler, and any
 * other value calls the Searchanise fragment's action-view handler.
 */
package com.bratelor.shopifymobileapp.ui.productList;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.search.searchanise.SearchaniseFragment;

public final class ProductListSearchClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Holds either the activity or the fragment, and is cast to the type the index expects.
     */
    public final Object target;

    public ProductListSearchClickListener(Object object, int n) {
        this.actionIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        Object object = this.target;
        switch (n) {
            default: {
                SearchaniseFragment.onActionViewClick((SearchaniseFragment)object, view);
                return;
            }
            case 0: 
        }
        ProductListActivity.onSecondaryActionClick((ProductListActivity)object, view);
    }
}
