/*
 * Scroll listener for a linear list. It asks the fragment to load more products whenever the base
 * OnScrollListener calls onLoadMore, and it ignores position callbacks.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class ShopifySearchFragmentOnScrollClosure(
    layoutManager: LinearLayoutManager,
    private val fragment: ShopifySearchFragment
) : OnScrollListener(layoutManager, true) {
    override fun onLoadMore() {
        fragment.loadMoreProducts()
    }

    override fun onPosition(position: Int) {
        // no-op
    }
}
