/*
 * Small helpers that read an OkHttp request body as UTF-8 text, rotate a view about its centre,
 * and make a solid-colour bitmap.
 */
@file:JvmName("UtilsKt")

package com.bratelor.shopifymobileapp.commons.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException

/**
 * Writes the body into an in-memory okio Buffer and reads it back. An IOException yields an empty
 * string.
 */
fun requestBodyToString(request: RequestBody): String {
    return try {
        val buffer = Buffer()
        request.writeTo(buffer)
        buffer.readUtf8()
    } catch (exception: IOException) {
        ""
    }
}


fun animateView(v: View, fromDegree: Float, toDegree: Float) {
    val rotateAnimation = RotateAnimation(
        fromDegree, toDegree,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    // Lasts half a second. fillAfter keeps the view at toDegree after the animation ends.
    rotateAnimation.duration = 500
    rotateAnimation.fillAfter = true
    v.startAnimation(rotateAnimation)
}

/**
 * Covers the whole ARGB_8888 bitmap with the given color.
 */
fun createImage(width: Int, height: Int, color: Int): Bitmap {
    val bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.color = color
    canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
    return bitmap
}
