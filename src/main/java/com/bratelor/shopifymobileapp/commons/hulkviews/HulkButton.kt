/*
 * A MaterialButton that centers its text, applies the app's sub-heading font, and styles its
 * radius, background and text colors from layout attributes. Missing attributes fall back to the
 * app-wide button settings, and then to fixed defaults. Each of the three styling properties has a
 * setter that immediately pushes its new value to the view, so assigning them in `setTypeArray` is
 * what applies the style. The one-argument constructor reads no attributes, so it never assigns
 * these properties.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication

class HulkButton : MaterialButton {

    /**
     * Radius read from XML is a raw integer and is not converted from dp, unlike the app-wide
     * default.
     */
    private var btRadius: Int? = null
        set(value) {
            field = value
            updateButtonCorner()
        }
    private var btBGColor: String? = null
        set(value) {
            field = value
            updateButtonBGColor()
        }
    private var btTextColor: String? = null
        set(value) {
            field = value
            updateButtonTextColor()
        }


    /**
     * If app settings exist, their border radius (or 5) is converted from dp, e.g. 8 at density
     * 2.0 gives 16 px. Without settings, the fallback is 5 px unconverted.
     */
    private val hulkBtnRadius: Int =
        BaseApplication.appButton?.let {
            dpToPx(
                context,
                it.borderRadius?.toFloat() ?: 5f
            )
        } ?: 5

    /**
     * Property initializers run before the secondary constructor bodies, so these fallbacks are
     * ready when `getAttrs` reads attributes.
     */
    private val hulkBtnBGColor: String = BaseApplication.appButton?.bgColor ?: "#000000"
    private val hulkBtnTextColor: String = BaseApplication.appButton?.textColor ?: "#FFFFFF"

    constructor(context: Context) : super(context) {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setButtonFontSize(this.context, BaseApplication.appSubHeadingFont)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setButtonFontSize(this.context, BaseApplication.appSubHeadingFont)

        getAttrs(attrs)


    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        setButtonFontSize(this.context, BaseApplication.appSubHeadingFont)

        getAttrs(attrs, defStyleAttr)


    }


    /**
     * The typed array is recycled in `finally`, so it is returned even if parsing a value throws.
     */
    private fun getAttrs(attr: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(
                attr,
                R.styleable.HulkButton
            )
        try {
            setTypeArray(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun getAttrs(attr: AttributeSet, defStyle: Int) {
        val typedArray =
            context.obtainStyledAttributes(
                attr, R.styleable.HulkButton, defStyle, 0
            )
        try {
            setTypeArray(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    private fun setTypeArray(typedArray: TypedArray) {
        btRadius = if (typedArray.hasValue(R.styleable.HulkButton_btRadius)) {
            typedArray.getInteger(R.styleable.HulkButton_btRadius, hulkBtnRadius)
        } else hulkBtnRadius.toInt()


        btBGColor = if (typedArray.hasValue(R.styleable.HulkButton_btBGColor)) {
            typedArray.getString(R.styleable.HulkButton_btBGColor)
        } else hulkBtnBGColor


        btTextColor = if (typedArray.hasValue(R.styleable.HulkButton_btTextColor)) {
            typedArray.getString(R.styleable.HulkButton_btTextColor)
        } else hulkBtnTextColor


    }

    private fun updateButtonBGColor() {
        // `Color.parseColor` throws IllegalArgumentException for a string it cannot parse, such as
        // a color from settings without a leading '#'.
        setBackgroundColor(Color.parseColor(btBGColor ?: this.hulkBtnBGColor))
    }

    private fun updateButtonCorner() {
        cornerRadius = btRadius ?: hulkBtnRadius
    }

    /**
     * A passed color is applied once without being stored, so a later change to `btTextColor`
     * restores the stored color.
     */
    fun updateButtonTextColor(mTextColor: String? = null) {
        setTextColor(Color.parseColor(mTextColor ?: btTextColor ?: this.hulkBtnTextColor))
    }


}
