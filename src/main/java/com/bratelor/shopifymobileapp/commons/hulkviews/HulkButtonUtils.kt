/*
 * Helpers shared by the custom buttons: a dp-to-pixel conversion and a typeface and size setter
 * driven by app typography settings. The JvmName annotation exposes both to Java as static methods
 * of `HulkButtonKt`.
 */
@file:JvmName("HulkButtonKt")

package com.bratelor.shopifymobileapp.commons.hulkviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import com.google.android.material.button.MaterialButton
import com.bratelor.shopifymobileapp.commons.extensions.getFontFace
import com.bratelor.shopifymobileapp.commons.extensions.getFontSize
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent

/**
 * Truncates toward zero, e.g. 5 dp at density 2.625 is 13.125 and becomes 13 px.
 */
fun dpToPx(activity: Context, dp: Float): Int {
    val res: Resources = activity.resources
    val metrics: DisplayMetrics = res.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}


fun MaterialButton.setButtonFontSize(
    context: Context,
    content: AppTypographyContent?) {


    // With dynamic fonts on, the typeface comes from the typography content, or null if there is
    // none. Otherwise it is chosen from the weight alone.
    val font: Typeface? = if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true) {
        content?.let {
            it.getFontTypeFace(Dataset.fontLocation)
        }
    } else {
        getFontFace(content?.weight, context)

    }
    this.setTypeface(font)

    // The size is applied only when one is found, and `textSize` here is in sp units.
    getFontSize(content)?.toFloat()?.let {
        textSize = it
    }
}
