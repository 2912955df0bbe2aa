/*
 * A RecyclerView scroll listener that ignores scroll offsets and passes scroll-state changes on to
 * the base listener.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import androidx.recyclerview.widget.RecyclerView

class CameraViewMScrollListenerClosure : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerView.isEnabled
    }


}
