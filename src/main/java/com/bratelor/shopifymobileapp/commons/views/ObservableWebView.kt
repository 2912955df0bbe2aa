/*
 * Relays each scroll change of the web view to at most one listener. A later set replaces the
 * listener, and null removes it.
 */
package com.bratelor.shopifymobileapp.commons.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

// A WebView that reports its scroll position
class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var onScrollChangedCallback: OnScrollChangeListener? = null

    fun setOnScrollChangedCallback(callback: OnScrollChangeListener?) {
        onScrollChangedCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The WebView's own scroll handling finishes before the listener is told about the new and
        // old offsets.
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedCallback?.onScrollChanged(l, t, oldl, oldt)
    }

    fun interface OnScrollChangeListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
