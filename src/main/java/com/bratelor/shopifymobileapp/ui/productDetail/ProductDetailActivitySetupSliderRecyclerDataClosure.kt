/*
 * Keeps video playback in the media list in step with scrolling. On each scroll event it plays the
 * native video at the last completely visible position. It pauses native videos at every other
 * position and reloads embedded web videos there. The adapter's view list and the activity's
 * sliderImageList are walked together by index.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import android.webkit.WebView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratelor.shopifymobileapp.ui.productDetail.adapters.ProductMediaRecyclerAdapter

import com.google.android.exoplayer2.ExoPlayer

class ProductDetailActivitySetupSliderRecyclerDataClosure(
    private val adapter: ProductMediaRecyclerAdapter,
    private val manager: LinearLayoutManager,
    private val activity: ProductDetailActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val viewList = adapter.getViewsList()
        // If no item is completely visible, the manager returns -1. That matches no index, so
        // every video is paused or reloaded.
        val firstVisibleItem: Int = manager.findLastCompletelyVisibleItemPosition()
        // viewList is indexed by slider positions, so it needs at least as many entries as
        // sliderImageList. A null slider list skips the loop.
        for ((visibleItem, mediaEdge) in activity.sliderImageList.orEmpty().withIndex()) {
            if (firstVisibleItem == visibleItem) {
                // media of the completely visible item
                if (viewList[visibleItem] != null) {
                    if (mediaEdge.node?.mediaContentType == "VIDEO") {
                        val videoView =
                            viewList[visibleItem] as ExoPlayer
                        videoView.playWhenReady = true
                        videoView.prepare()
                        videoView.play()
                    }
                }
            } else {
                // media of every other item
                if (viewList[visibleItem] != null) {
                    if (mediaEdge.node?.mediaContentType == "VIDEO") {
                        val videoView =
                            viewList[visibleItem] as ExoPlayer
                        videoView.playWhenReady = false
                        videoView.prepare()
                        videoView.pause()
                    } else if (mediaEdge.node?.mediaContentType == "EXTERNAL_VIDEO") {
                        // Reloading the page of an embedded video resets it when its item is not
                        // in full view.
                        val videoView = viewList[visibleItem] as WebView
                        videoView.reload()
                    }
                }
            }
        }
    }
}
