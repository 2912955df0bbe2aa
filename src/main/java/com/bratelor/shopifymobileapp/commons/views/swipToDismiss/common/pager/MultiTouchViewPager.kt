/*
 * A pager that leaves gestures with two or more fingers to its pages, so a page can take a pinch
 * without the pager turning. It records whether a child asked it not to intercept, and it swallows
 * IllegalArgumentException from the stock touch handling.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.common.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// A ViewPager that lets a zoomed image take multi-touch gestures instead of paging
class MultiTouchViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var isInterceptionDisallowed = false

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        isInterceptionDisallowed = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        if (ev.pointerCount > 1 && isInterceptionDisallowed) {
            requestDisallowInterceptTouchEvent(false)
            val handled = super.dispatchTouchEvent(ev)
            requestDisallowInterceptTouchEvent(true)
            handled
        } else {
            super.dispatchTouchEvent(ev)
        }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (ev.pointerCount > 1) false
        else try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
}
