/*
 * Forwards a click by index: 0 calls the product list activity's primary-action handler, and any
 * other value calls the cloud search fragment's action-view handler.
 */
package com.bratelor.shopifymobileapp.ui.productList;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.search.cloudSearch.CloudSearchFragment;

public final class ProductListClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Holds either the activity or the fragment, and is cast to the type the index expects.
     */
    public final Object target;

    public ProductListClickListener(Object object, int n) {
        this.actionIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        Object object = this.target;
        switch (n) {
            default: {
                CloudSearchFragment.onActionViewClick((CloudSearchFragment)object, view);
                return;
            }
            case 0: 
        }
        ProductListActivity.onPrimaryActionClick((ProductListActivity)object, view);
    }
}
