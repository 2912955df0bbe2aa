/*
 * Shared helpers for the media picker. They cache the screen size in static fields, vibrate once
 * in a way that works across API levels, and give file sizes in whole megabytes. They also choose
 * a day header for a date and run 300 ms scale or fade animations on several views at once.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.View
import java.io.File
import java.util.Calendar

object Utility {
    /**
     * Both stay 0 until getScreenSize has been called with an activity.
     */
    var HEIGHT = 0
    var WIDTH = 0

    fun getScreenSize(activity: Activity) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        HEIGHT = displayMetrics.heightPixels
        WIDTH = displayMetrics.widthPixels
    }

    fun vibe(context: Context, duration: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // API 26 and later need a VibrationEffect; older versions take the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }

    /**
     * Integer division rounds down. For example, 1,992,294 bytes gives 1, and anything under
     * 1,048,576 bytes gives 0.
     */
    fun getFileSizeInMb(file: File): Int = (file.length() / (1024 * 1024)).toInt()

    // Header of the media list under which a file taken on that day is shown
    fun getDateDifference(context: Context, calendar: Calendar): String = when {
        DateUtils.isToday(calendar.timeInMillis) -> "Today"
        // A time from yesterday plus one day falls on today, so this check picks out yesterday.
        DateUtils.isToday(calendar.timeInMillis + DateUtils.DAY_IN_MILLIS) -> "Yesterday"
        else -> DateUtils.formatDateTime(context, calendar.timeInMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)
    }

    fun scaleAnimation(scaleX: Float, scaleY: Float, vararg views: View) {
        views.forEach { it.animate().scaleX(scaleX).scaleY(scaleY).setDuration(300).start() }
    }

    fun alphaAnimation(alpha: Float, vararg views: View) {
        views.forEach { it.animate().alpha(alpha).setDuration(300).start() }
    }
}
