/*
 * Listens to scrolling on a LinearLayoutManager. When OnScrollListener signals the end of the
 * loaded items, it asks the activity to load more products; position reports are ignored.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class BoostProductListActivityOnScrollClosure(
    manager: LinearLayoutManager,
    private val activity: BoostProductListActivity
) : OnScrollListener(manager, true) {

    override fun onPosition(position: Int) {}

    override fun onLoadMore() { activity.loadMoreProducts() }
}
