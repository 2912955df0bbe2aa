/*
 * Each value collected from the flow, whatever it is, moves the product slider pager forward one
 * page on the UI thread.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailActivitySetupSliderPagerDataClosure2x1(
    private val activity: ProductDetailActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        (activity).runOnUiThread {
            // With four pages, positions 0 to 2 step forward and position 3 wraps back to 0.
            if (activity.binding.productSliderPager.currentItem < (activity.binding.productSliderPager.adapter!!.count) - 1) {
                activity.binding.productSliderPager.currentItem =
                    activity.binding.productSliderPager.currentItem + 1
            } else {
                activity.binding.productSliderPager.currentItem = 0
            }
        }
    }
}
