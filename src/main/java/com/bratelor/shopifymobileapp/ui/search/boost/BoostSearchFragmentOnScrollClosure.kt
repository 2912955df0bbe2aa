/*
 * Ties list scrolling to paging. Each load-more signal from the base listener makes the fragment
 * load more products, while position updates are ignored.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class BoostSearchFragmentOnScrollClosure(
    layoutManager: LinearLayoutManager,
    private val fragment: BoostSearchFragment,
) : OnScrollListener(layoutManager, true) {
    override fun onLoadMore() {
        fragment.loadMoreProducts()
    }

    override fun onPosition(position: Int) {}
}
