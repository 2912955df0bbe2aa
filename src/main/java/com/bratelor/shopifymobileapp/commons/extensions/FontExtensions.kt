/*
 * Turns typography settings into a typeface, a size and a colour, and applies them to text views
 * and menu titles. When the plan's dynamicFont setting is true, fonts are loaded from files
 * through the name-to-path map in Dataset.fontLocation. Otherwise a bundled Poppins font is picked
 * by the weight string. Size strings have "px" stripped, and colour strings are parsed by the
 * platform.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppTypographyContent
import java.util.HashMap

fun getFontColor(data: AppTypographyContent?): String? {
    return data?.color
}

/**
 * "black" shares the extra-bold font with "extraBold"; null or any unlisted weight falls back to
 * regular.
 */
fun getFontFace(fontType: String?, context: Context): Typeface? {
    return when (fontType) {
        "medium" -> ResourcesCompat.getFont(context, R.font.poppins_medium)
        "semibold" -> ResourcesCompat.getFont(context, R.font.poppins_semibold)
        "bold" -> {
            ResourcesCompat.getFont(context, R.font.poppins_bold)
        }
        "extraBold" -> {
            ResourcesCompat.getFont(context, R.font.poppins_extra_bold)
        }
        "black" -> ResourcesCompat.getFont(context, R.font.poppins_extra_bold)
        "light" -> ResourcesCompat.getFont(context, R.font.poppins_light)
        else -> {
            ResourcesCompat.getFont(context, R.font.poppins_regular)
        }
    }
}

fun getFontSize(data: AppTypographyContent?): Float? {
    // "14px" becomes 14f, while a non-numeric value such as "1.5em" makes toFloat throw.
    return data?.size?.replace("px", "")?.toFloat()
}

/**
 * The map key is the file name without ".ttf" for custom fonts; otherwise it is fontName joined to
 * weight, so "Roboto" and "bold" give "Robotobold". A null fontName gives null, and any failure
 * while loading also gives null.
 */
fun AppTypographyContent.getFontTypeFace(namePathMap: HashMap<String, String>): Typeface? {
    return try {
        fontName?.let {
            if (fontName == "custom")
                Typeface.createFromFile(namePathMap[fileName?.replace(".ttf", "")])
            else
                Typeface.createFromFile(namePathMap[fontName + weight])
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * Plain function form of the extension, with its own JVM name for Java callers.
 */
@JvmName("getFontTypeFaceOf")
fun getFontTypeFace(font: AppTypographyContent, namePathMap: HashMap<String, String>) = font.getFontTypeFace(namePathMap)

fun MenuItem.setMenuTitleTypography(context: Context, data: AppTypographyContent?) {
    val typeface = if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true)
        data?.let { it.getFontTypeFace(Dataset.fontLocation) }
    else
        getFontFace(data?.weight, context)
    val s = SpannableString(title)
    // The span covers the whole title, so the chosen typeface applies to every character.
    s.setSpan(CustomTypeFace("", typeface), 0, s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    title = s
}

/**
 * Unlike setTextFontSizeColor, this one always uses the file-based fonts, whatever the dynamicFont
 * flag says.
 */
fun TextView.setTextFontSize(context: Context, data: AppTypographyContent?) {
    typeface = data?.let { it.getFontTypeFace(Dataset.fontLocation) }
    // The textSize setter reads the value in sp, so "14px" ends up as 14sp.
    getFontSize(data)?.let { textSize = it }
}

fun TextView.setTextFontSizeColor(context: Context, data: AppTypographyContent?) {
    val typeface = if (BaseApplication.appPlanFeatures?.settings?.dynamicFont == true)
        data?.let { it.getFontTypeFace(Dataset.fontLocation) }
    else
        getFontFace(data?.weight, context)
    this.typeface = typeface
    getFontSize(data)?.let { textSize = it }
    // Color.parseColor expects a form such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on anything else.
    getFontColor(data)?.let { setTextColor(Color.parseColor(it)) }
}

@JvmName("setTextFontSizeOf")
fun setTextFontSize(textView: TextView, context: Context, data: AppTypographyContent?) = textView.setTextFontSize(context, data)
