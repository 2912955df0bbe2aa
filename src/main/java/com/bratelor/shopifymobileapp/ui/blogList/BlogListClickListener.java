/*
 * Routes a view click to one of two static handlers in other classes, chosen by an integer action
 * fixed at construction; the two untyped arguments are cast to the types that handler needs.
 */
package com.bratelor.shopifymobileapp.ui.blogList;

import android.view.View;

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ArticleNode;
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel;
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter;

// Dispatches the click to the handler selected by action.
public final class BlogListClickListener implements View.OnClickListener {

    public final int action;
    public final Object firstArg;
    public final Object secondArg;

    public BlogListClickListener(int action, Object firstArg, Object secondArg) {
        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (action) {
            case 0:
                BlogListAdapter.onItemClicked((ArticleNode) first, (BlogListAdapter) second, v);
                return;
            // Every action other than 0 lands here, so first must be a ProductListAdapter and
            // second a ProductModel, or the cast throws ClassCastException.
            default:
                ProductListAdapter.onProductClick((ProductListAdapter) first, (ProductModel) second, v);
                return;
        }
    }
}
