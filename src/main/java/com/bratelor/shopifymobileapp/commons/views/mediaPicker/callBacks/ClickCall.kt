/*
 * Callbacks for a tap, an uncheck and a long press on an item, each with its view and position.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks

import android.view.View

interface ClickCall {
    fun click(view: View, position: Int)
    fun clickunCheck(view: View, position: Int)
    fun onLongClick(view: View, position: Int)
}
