/*
 * Scroll listener built on the grid layout manager. Each time the base OnScrollListener signals
 * onLoadMore, it calls the activity's loadMoreProducts. Position callbacks do nothing here.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.recyclerview.widget.GridLayoutManager
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class ProductListActivitySetProductListAdapterClosure4(gridLayoutManager: GridLayoutManager, private val activity: ProductListActivity) :
    OnScrollListener(gridLayoutManager, true) {

    override fun onPosition(position: Int) {

    }

    override fun onLoadMore() {
        activity.loadMoreProducts()
    }
}
