/*
 * A text span that puts a given typeface on the paint when text is measured and drawn. Style the
 * old paint had but the new typeface lacks is faked. A null typeface leaves the paint unchanged.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypeFace(family: String?, private val typeface: Typeface?) : TypefaceSpan(family) {
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // Old BOLD_ITALIC with a NORMAL typeface gives fake = 3, so bold is faked and the text is
        // skewed.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = tf
    }

    override fun updateDrawState(textPaint: TextPaint) {
        typeface?.let { applyCustomTypeFace(textPaint, it) }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        typeface?.let { applyCustomTypeFace(textPaint, it) }
    }
}
