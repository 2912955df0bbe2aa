/*
 * Paging scroll listener on a LinearLayoutManager: each load-more callback asks the fragment for
 * more products, and position callbacks are ignored.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class SearchaniseFragmentOnScrollClosure(layoutManager: LinearLayoutManager, private val fragment: SearchaniseFragment) :
    OnScrollListener(layoutManager, true) {
    override fun onLoadMore() {
        fragment.loadMoreProducts()
    }

    override fun onPosition(position: Int) {}
}
