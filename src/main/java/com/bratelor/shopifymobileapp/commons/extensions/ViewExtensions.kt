/*
 * View helpers for visibility, enabling, colors, text, margins and image loading, plus setup for
 * web views, bottom navigation and rating bars. The color setters take a nullable string. They
 * change nothing when the string is null or asColor yields null, so the previous color stays.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bratelor.shopifymobileapp.R
import com.willy.ratingbar.BaseRatingBar

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.isHidden() = visibility == View.GONE

/**
 * GONE releases the view's space in the layout, while viewInvisibility below uses INVISIBLE and
 * keeps it.
 */
fun View.viewVisibility(isVisible: Boolean) {
    if (isVisible) beVisible() else beGone()
}

fun View.viewInvisibility(isVisible: Boolean) {
    if (isVisible) beVisible() else beInVisible()
}

// A button that can't be used stays visible but is disabled and dimmed
infix fun View.checkAvailability(isAvailable: Boolean) {
    isEnabled = isAvailable
    alpha = if (isAvailable) 1f else 0.5f
}

// Keeps the shape of a background drawable by tinting it; a view without background gets a plain color
fun View.bgColor(color: String?) {
    val parsed = color?.asColor ?: return
    // Example: a rounded-shape background keeps its corners and takes the new color as a tint,
    // while a view with no background gets a flat fill.
    if (background == null) setBackgroundColor(parsed)
    else backgroundTintList = ColorStateList.valueOf(parsed)
}

fun TextView.textColor(color: String?) {
    color?.asColor?.let { setTextColor(it) }
}

fun TextView.setHtmlText(html: String?) {
    // A null html becomes empty text. Legacy mode separates block-level elements with blank lines.
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun EditText.disableInput() {
    isEnabled = false
}

fun TextView.setEditorActionListener(action: () -> Unit) {
    setOnEditorActionListener { _, _, _ ->
        action()
        // Returning true reports every editor action as handled, whatever its action id, so the
        // action runs for each one.
        true
    }
}

fun ImageView.setTintColor(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = R.drawable.place_holder) {
    // The same drawable shows while loading and when loading fails.
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        // Margins changed on existing params take effect only after a new layout pass.
        requestLayout()
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.applySettings() {
    settings.apply {
        // JavaScript and DOM storage are both switched on for pages loaded into this view.
        javaScriptEnabled = true
        domStorageEnabled = true
        // Together with useWideViewPort, this zooms out so a wide page fits the screen width at
        // first.
        loadWithOverviewMode = true
        useWideViewPort = true
        cacheMode = WebSettings.LOAD_DEFAULT
    }
}

fun BottomNavigationView.setItemColors(uncheckedColor: Int, checkedColor: Int) {
    // A state list uses the first state set that matches. The checked entry must come before the
    // empty set, which matches everything: a checked item gets checkedColor, every other item
    // uncheckedColor.
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, uncheckedColor)
    )
    // Icons and labels share one list, so both change color together.
    itemIconTintList = colors
    itemTextColor = colors
}

/**
 * Stars are kept square by using one size for width and height.
 */
fun BaseRatingBar.setIcons(size: Int, padding: Int) {
    setStarWidth(size)
    setStarHeight(size)
    setStarPadding(padding)
}
