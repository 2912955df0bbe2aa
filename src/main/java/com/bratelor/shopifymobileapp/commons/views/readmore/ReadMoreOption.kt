/*
 * Immutable options built through a Builder whose setters return the builder for chaining. Its
 * fields can only be changed through those setters. build copies each builder value once, so later
 * changes to the builder don't reach an already built option set.
 */
package com.bratelor.shopifymobileapp.commons.views.readmore

import android.content.Context
import android.graphics.Color

// Options of the "Read More" label of a collapsed text
class ReadMoreOption private constructor(builder: Builder) {
    val context: Context = builder.context
    val textLength = builder.textLength
    val textLengthType = builder.textLengthType
    val moreLabel = builder.moreLabel
    val moreLabelColor = builder.moreLabelColor
    val labelUnderLine = builder.labelUnderLine
    val expandAnimation = builder.expandAnimation

    class Builder(val context: Context) {
        /**
         * Defaults: a length of 100 measured as characters, a magenta label without underline, and
         * no expand animation.
         */
        var textLength = 100
            private set
        var textLengthType = TYPE_CHARACTER
            private set
        var moreLabel = "read more"
            private set
        var moreLabelColor = Color.parseColor("#ff00ff")
            private set
        var labelUnderLine = false
            private set
        var expandAnimation = false
            private set

        fun textLength(length: Int) = apply { textLength = length }
        fun textLengthType(type: Int) = apply { textLengthType = type }
        fun moreLabel(label: String) = apply { moreLabel = label }
        fun moreLabelColor(color: Int) = apply { moreLabelColor = color }
        fun labelUnderLine(underLine: Boolean) = apply { labelUnderLine = underLine }
        fun expandAnimation(animate: Boolean) = apply { expandAnimation = animate }
        fun build() = ReadMoreOption(this)
    }

    companion object {
        /**
         * The two values intended for textLengthType. textLengthType(type) stores any Int it is
         * given without checking it against these.
         */
        const val TYPE_LINE = 1
        const val TYPE_CHARACTER = 2
    }
}
