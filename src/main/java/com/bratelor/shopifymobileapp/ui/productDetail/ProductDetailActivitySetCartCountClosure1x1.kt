/*
 * Collects cart counts from a flow into one TextView. A non-null count is handed to
 * Utils.updateCartMenu along with the view, and a null count hides the view with beGone.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import kotlinx.coroutines.flow.FlowCollector

import android.widget.TextView

import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.Utils

internal class ProductDetailActivitySetCartCountClosure1x1(private val textView: TextView) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value != null) {
            Utils.updateCartMenu(value, textView)
        } else {
            textView.beGone()
        }
    }
}
