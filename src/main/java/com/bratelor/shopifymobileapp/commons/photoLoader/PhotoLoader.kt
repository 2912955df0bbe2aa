/*
 * Declares the image-loading calls that views use, so they depend on this contract rather than on
 * Glide directly, although loadImageUrlWithOptions still takes Glide's RequestOptions.
 */
package com.bratelor.shopifymobileapp.commons.photoLoader

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bratelor.shopifymobileapp.R
import com.bumptech.glide.request.RequestOptions

interface PhotoLoader {
    /**
     * Both drawables default to place_holder; implementations cannot redeclare these defaults, so
     * callers may pass only the url and target view.
     */
    fun loadImageUrl(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.drawable.place_holder,
        @DrawableRes error: Int = R.drawable.place_holder
    )

    fun loadImageUrlWithOptions(
        url: String?,
        imageView: ImageView,
        options: RequestOptions,
        @DrawableRes placeholder: Int = R.drawable.place_holder,
        @DrawableRes error: Int = R.drawable.place_holder
    )

    fun loadBitmapWithCircleCrop(bitmap: Bitmap?, imageView: ImageView)

    fun loadBitmap(bitmap: Bitmap?, imageView: ImageView)

    fun loadBorderedWishListIcon(imageView: ImageView)

    fun loadFilledWishListIcon(imageView: ImageView)
}
