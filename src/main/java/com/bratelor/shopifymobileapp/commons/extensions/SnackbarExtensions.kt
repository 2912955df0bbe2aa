/*
 * Builds and shows Material snackbars anchored to a View. snack shows plain text in the app's
 * subheading font, snackHtml renders HTML, and action styles an action button. In both builders
 * the caller's block runs before show, so it can add actions. The remaining functions look up
 * views inside a snackbar's layout by id.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.controller.BaseApplication

/**
 * Sets the label and click listener; the action text is red unless a color is given.
 */
fun Snackbar.action(action: String, color: Int = Color.RED, listener: (View) -> Unit) {

    setAction(action, listener)
    setActionTextColor(color)
}

fun View.snack(
    message: String?, duration: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
) {
    // A null or empty message shows nothing at all.
    if (!message.isNullOrEmpty()) {
        val snackbar = Snackbar.make(this, message, duration)
        // When no subheading font is loaded, the ?. call yields null and the text keeps its
        // default typeface.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.f()
        snackbar.show()
    }
}
fun View.snackHtml(
    message: String, duration: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit = {}
) {
    // API 24 and later use the legacy HTML mode; older versions use the one-argument form. Unlike
    // snack, there is no empty check and no custom font.
    Snackbar.make(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(message), duration)
        .apply { f() }
        .show()
}

/**
 * Same as snack with the default long duration and no extra setup.
 */
fun View.customSnackBar(message: String?) = snack(message)

fun showSnackBar(view: View, message: String?) = view.snack(message)

/**
 * Looks up a child of the snackbar's layout, such as R.id.snackbar_text used in snack.
 */
fun Snackbar.findSnackbarText(id: Int): TextView = view.findViewById(id)

fun Snackbar.findSnackbarText(message: String, id: Int): View = view.findViewById(id)

fun Snackbar.findSnackbarTextView(id: Int): TextView = view.findViewById(id)

fun Snackbar.findSnackbarTextView(message: String, id: Int): View = view.findViewById(id)

fun Snackbar.getView(message: String, id: Int): View = view.findViewById(id)

object SnackbarExtensions {
    fun findSnackbarView(snackbar: Snackbar, message: String, id: Int): View = snackbar.view.findViewById(id)
}
