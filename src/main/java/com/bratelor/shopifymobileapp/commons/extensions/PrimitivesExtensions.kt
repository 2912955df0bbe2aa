/*
 * Number helpers: dp-to-pixel conversion, sign checks that treat null as zero, and tolerant
 * parsing of price strings.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun  Float.getDp() : Int{
    // Adding 0.5 before truncating rounds the result: 10 at density 2.75 gives 27.5 + 0.5 = 28.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
/**
 * Null and zero both count as positive.
 */
fun isNumberPositive(number: Int?) = (number ?: 0) >= 0
fun isNumberPositive(number: Double?) = (number ?: 0.0) >= 0.0


fun Int.getDp() : Int{
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
val Int.dp @JvmName("dpOf") get() = getDp()
@JvmName("getDpOf") fun getDp(value: Int) = value.getDp()
fun dpToPx(activity: Context, dp: Float): Int {
    // Truncates instead of rounding, so it can be one pixel below getDp.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        activity.resources.displayMetrics
    ).toInt()
}
/**
 * Null, blank or unparseable strings all give 0f.
 */
fun getFlotNumber(price: String?): Float {
    var f = 0f
    if (!price.isNullOrBlank()) {
        try {
          f   =  price.toFloat()
        } catch (e: Exception) {

        }
    }
    return f
}
