/*
 * A FrameLayout that inflates the sale-label layout into itself. On construction it tints the
 * label background with the collection sale color, sets the sale text and paints it white. The
 * collection settings are read once, when the view is created.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import com.bratelor.shopifymobileapp.commons.extensions.layoutInflater
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.databinding.LayoutSaleLabelBinding

class SaleLabelView : FrameLayout {
    private var collectionSetting : AppSectionData = BaseApplication.collectionSettings
    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * binding already exists when initViews runs.
     */
    private val binding = LayoutSaleLabelBinding.inflate(context.layoutInflater, this)

    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet) {
        initViews()
    }

    private fun initViews() {
        // The background must be a GradientDrawable or null. With null, or no saleColor, the
        // layout's own color stays.
        val background = binding.labelOnSale.background as GradientDrawable?
        collectionSetting.saleColor?.let { background?.setColor(Color.parseColor(it)) }
        binding.labelOnSale.text = collectionSetting.saleLabel
        binding.labelOnSale.textColor("#FFFFFF")
    }

    var saleLabelText: String?
        get() = binding.labelOnSale.text.toString()
        set(value) {
            // Null is ignored, so this property cannot clear the text.
            if (value == null) return
            binding.labelOnSale.text = value
        }
}
