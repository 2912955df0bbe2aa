/*
 * A text span that swaps the paint's typeface for one resolved once, at construction, from a
 * typography setting. The same face is applied for both drawing and measuring, so measured widths
 * match the rendered glyphs.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.bratelor.shopifymobileapp.commons.extensions.getFontFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent

class BottomNavigationMenuSpannable(
    var context: Context,
    var fontSetting: AppTypographyContent?
) :
    MetricAffectingSpan() {
    val typeface: Typeface?

    init {
        // Any exception during resolution yields null, and the paints then receive a null
        // typeface.
        typeface = try {
            if (fontSetting?.fontName != null) {
                if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true) {
                    var fontName: String?
                    if (this.fontSetting?.fontName == "custom") {
                        // For "custom" fonts the file name without ".ttf" is the lookup key, e.g.
                        // "Brand.ttf" → "Brand"; otherwise the name and weight are joined, e.g.
                        // "Roboto" + "700" → "Roboto700".
                        fontName = this.fontSetting?.fileName?.replace(".ttf", "")
                    } else {
                        fontName = "${this.fontSetting?.fontName}${this.fontSetting?.weight}"
                    }
                    Typeface.createFromFile(Dataset.fontLocation[fontName])
                } else {
                    // Without the dynamic-font feature, only the weight is passed to getFontFace.
                    getFontFace(this.fontSetting?.weight, context)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    }

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    /**
     * Measuring must use the same face as drawing, or layout widths would not fit the drawn text.
     */
    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
    }

}
