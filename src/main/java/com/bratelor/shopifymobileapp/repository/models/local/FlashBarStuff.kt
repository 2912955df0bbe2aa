/*
 * Groups a view, a FlashTextView and nullable text into one immutable value with value-based
 * equality.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View
import com.bratelor.shopifymobileapp.commons.hulkviews.FlashTextView

data class FlashBarStuff(
    val view: View,
    val textView: FlashTextView,
    val text:String?) {
}
