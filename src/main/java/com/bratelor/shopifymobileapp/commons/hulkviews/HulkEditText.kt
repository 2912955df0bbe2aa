/*
 * An EditText that styles itself from the app-wide heading, subheading and body typography held on
 * BaseApplication. Four nullable attributes (typography, font, color, size) pick one of those
 * three styles by index, and assigning any of them runs its setter, which applies that style
 * straight away. The XML-aware constructors read the HulkEditText styleable and assign each
 * attribute that is present, so styling happens during construction. typography applies typeface,
 * size and colour together, while each other attribute applies only its own part.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontColor
import com.bratelor.shopifymobileapp.commons.extensions.getFontFace
import com.bratelor.shopifymobileapp.commons.extensions.getFontSize
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent

class HulkEditText : AppCompatEditText {
    /**
     * The backing field is written before the update runs, so the update methods read the new
     * index.
     */
    private var typography : Int? = null
        set(value) {
            field = value
            updateFontSizeColor()
        }
    private var font: Int? = null
        set(value) {
            field = value
            updateFont()
        }
    private var color: Int? = null
        set(value) {
            field = value
            updateColor()
        }
    private var size: Int? = null
        set(value) {
            field = value
            updateSize()
        }

    /**
     * Reads no attributes, so no typography is applied unless a setter runs later.
     */
    constructor(context: Context) : super(context)

    private fun getAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HulkEditText)
        try {
            setTypeArray(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getAttrs(attrs)
    }

    private fun getAttrs(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray =  context.obtainStyledAttributes(
            attrs, R.styleable.HulkEditText, defStyleAttr, 0
        )
        try {
            setTypeArray(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getAttrs(attrs, defStyleAttr)
    }

    /**
     * Maps an attribute index to a style: 0 is heading, 1 is subheading, and any other value,
     * including null or -1, falls back to body.
     */
    private fun getAppTypographyContent(ref: Int?): AppTypographyContent? {
        return when (ref) {
            0 -> BaseApplication.appHeadingFont
            1 -> BaseApplication.appSubHeadingFont
            else -> BaseApplication.appBodyFont
        }
    }

    /**
     * Order matters here, because font, color and size overwrite parts already set by typography.
     * For example, typography=0 and size=2 give the heading typeface and colour but the body text
     * size.
     */
    private fun setTypeArray(typedArray: TypedArray) {
        if (typedArray.hasValue(R.styleable.HulkEditText_typography)) {
            // The hasValue guard means a setter and its update run only for attributes actually
            // given in XML or in the style.
            typography = typedArray.getInteger(R.styleable.HulkEditText_typography, typography ?: -1)
        }
        if (typedArray.hasValue(R.styleable.HulkEditText_font)) {
            font = typedArray.getInteger(R.styleable.HulkEditText_font, font ?: -1)
        }
        if (typedArray.hasValue(R.styleable.HulkEditText_color)) {
            color = typedArray.getInteger(R.styleable.HulkEditText_color, color ?: -1)
        }
        if (typedArray.hasValue(R.styleable.HulkEditText_size)) {
            size = typedArray.getInteger(R.styleable.HulkEditText_size, size ?: -1)
        }
    }

    private fun updateColor() {
        // Color.parseColor throws IllegalArgumentException when the stored string is not a colour
        // format it accepts.
        getFontColor(getAppTypographyContent(color))?.let { setTextColor(Color.parseColor(it)) }
    }


    private fun updateFont() {
        val font = getAppTypographyContent(font)
        var hulkTypeface: Typeface? = null
        // A missing plan, missing settings or a null flag all count as not dynamic, so the
        // weight-based font lookup is used.
        if(BaseApplication.appPlanFeatures?.settings?.dynamicFont != true) {
            hulkTypeface = getFontFace(font?.weight, context)
        } else {
            font?.let { hulkTypeface = getFontTypeFace(it, Dataset.fontLocation) }
        }
        typeface = hulkTypeface
    }

    private fun updateFontSizeColor() {
        val font = getAppTypographyContent(typography)
        var hulkTypeface: Typeface? = null
        if(BaseApplication.appPlanFeatures?.settings?.dynamicFont != true) {
            hulkTypeface = getFontFace(font?.weight, context)
        } else {
            font?.let { hulkTypeface = getFontTypeFace(it, Dataset.fontLocation) }
        }
        typeface = hulkTypeface
        // The size is passed to textSize, which treats it as scaled pixels.
        getFontSize(font)?.let { textSize = it.toFloat() }
        getFontColor(font)?.let { setTextColor(Color.parseColor(it)) }
    }

    private fun updateSize() {
        // Changes only the size. The typeface and colour stay as earlier attributes left them.
        getFontSize(getAppTypographyContent(size))?.let { textSize = it.toFloat() }
    }

}
