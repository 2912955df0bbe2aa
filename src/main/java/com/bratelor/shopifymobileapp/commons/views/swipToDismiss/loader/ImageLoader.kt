/*
 * Lets callers choose how an image URL, possibly null, fills an ImageView.
 */
package com.bratelor.shopifymobileapp.commons.views.swipToDismiss.loader

import android.widget.ImageView

fun interface ImageLoader {
    fun loadImage(imageView: ImageView, imageUrl: String?)
}
