/*
 * Scroll listener that reports the last visible adapter position on every scroll and asks
 * subclasses to load more items near one end of the list. In forward mode it fires onLoadMore when
 * few items remain below the view; otherwise it fires on upward scrolls near the top. mLoading and
 * mPreviousTotal ensure each load fires once, until the item count grows.
 */
package com.bratelor.shopifymobileapp.commons.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class OnScrollListener(
    private val mLayoutManager: RecyclerView.LayoutManager,
    private val initialForward: Boolean
) : RecyclerView.OnScrollListener() {
    private var mPreviousTotal = 0
    /**
     * Starts true so nothing loads until the first count above mPreviousTotal is seen.
     */
    private var mLoading = true
    private var forward = initialForward

    fun getPreviousTotal(): Int {
        return mPreviousTotal
    }

    /**
     * Lowering this value, for example to 0 after the list is cleared, lets the next growth in
     * item count re-arm loading.
     */
    fun setPreviousTotal(mPreviousTotal: Int) {
        this.mPreviousTotal = mPreviousTotal
    }

    /**
     * Returns the largest position across staggered spans; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition: Int = when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = mLayoutManager.findLastVisibleItemPositions(null)
                // get maximum element within the list
                getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                mLayoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                mLayoutManager.findLastVisibleItemPosition()
            }
            else -> {
                // Layout managers of unknown types count as position 0.
                0
            }
        }
        // Called before any load check, in both modes and for any scroll direction.
        onPosition(lastVisibleItemPosition)
        if (forward) {
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = mLayoutManager.itemCount
            val firstVisibleItem = when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    val firstVisibleItemPositions = mLayoutManager.findFirstVisibleItemPositions(null)
                    // get maximum element within the list
                    getLastVisibleItem(firstVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    mLayoutManager.findFirstVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    mLayoutManager.findFirstVisibleItemPosition()
                }
                else -> {
                    0
                }
            }

            // A larger item count means the last load finished, so it records the new total and
            // re-arms.
            if (mLoading && totalItemCount > mPreviousTotal) {
                mLoading = false
                mPreviousTotal = totalItemCount
            }
            // Example: 20 items, first visible 12, 4 visible gives 20 - 12 - 4 = 4, which is at
            // most 5, so it loads once and waits for the count to grow.
            if (!mLoading && totalItemCount - firstVisibleItem - visibleItemCount <= 5) {
                onLoadMore()
                mLoading = true
            }
        } else if (dy < 0) {
            val totalItemCount = mLayoutManager.itemCount
            val firstVisibleItem = when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    val firstVisibleItemPositions = mLayoutManager.findFirstVisibleItemPositions(null)
                    // get maximum element within the list
                    getLastVisibleItem(firstVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    mLayoutManager.findFirstVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    mLayoutManager.findFirstVisibleItemPosition()
                }
                else -> {
                    0
                }
            }
            if (mLoading && mPreviousTotal < totalItemCount) {
                mPreviousTotal = totalItemCount
                mLoading = false
            }
            // Fires when one of the first six positions (0 to 5) is visible, so items can be added
            // above.
            if (!mLoading && firstVisibleItem <= 5) {
                onLoadMore()
                mLoading = true
            }
        }
    }

    abstract fun onLoadMore()
    abstract fun onPosition(position: Int)
}
