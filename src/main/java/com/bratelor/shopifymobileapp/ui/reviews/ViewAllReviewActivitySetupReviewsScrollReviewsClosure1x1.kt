/*
 * Scroll listener for the reviews list that, whenever OnScrollListener calls onLoadMore, asks the
 * activity to load reviews and then advances its reviewPage counter.
 */
package com.bratelor.shopifymobileapp.ui.reviews

import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener

class ViewAllReviewActivitySetupReviewsScrollReviewsClosure1x1(manager: RecyclerView.LayoutManager,private val activity: ViewAllReviewActivity
) : OnScrollListener(manager, true) {
    override fun onLoadMore() {
        // Runs before the increment, so any read of reviewPage inside loadHulkReviews sees the
        // value from before this call.
        activity.loadHulkReviews()
        activity.reviewPage++
    }

    override fun onPosition(n: Int) {

    }

}
