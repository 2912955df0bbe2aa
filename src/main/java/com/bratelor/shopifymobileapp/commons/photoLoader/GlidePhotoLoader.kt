/*
 * Implements PhotoLoader on top of Glide. One RequestManager is bound from the constructor's
 * context and reused by every method. URL loads decode as Drawable, cache every form on disk, show
 * the placeholder resource as a thumbnail while loading and fall back to the error resource.
 * Bitmap loads add no disk settings. The two wish-list methods take their sources from
 * BaseApplication and use bundled bookmark drawables as placeholder and error.
 */
package com.bratelor.shopifymobileapp.commons.photoLoader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class GlidePhotoLoader(context: Context) : PhotoLoader {
    private val glide: RequestManager
    /**
     * A 250 ms cross-fade, used only by loadImageUrl; loadImageUrlWithOptions never applies it.
     */
    private val transition = DrawableTransitionOptions.withCrossFade(250)

    init {
        // Glide.with ties every request to the lifecycle of the given context, so an Activity
        // context ends its loads along with it.
        glide = Glide.with(context)
    }

    override fun loadImageUrl(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        glide.`as`(Drawable::class.java)
            .load(url)
            .transition(transition)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(glide.load(placeholder))
            .error(error)
            .into(imageView)
    }

    override fun loadImageUrlWithOptions(
        url: String?,
        imageView: ImageView,
        options: RequestOptions,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        glide.`as`(Drawable::class.java)
            .load(url ?: placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(glide.load(placeholder))
            .error(error)
            .apply(options)
            .into(imageView)
    }

    override fun loadBitmapWithCircleCrop(bitmap: Bitmap?, imageView: ImageView) {
        // This apply is Kotlin's scope function, not Glide's RequestOptions.apply; it only calls
        // into on the builder.
        glide.load(bitmap).circleCrop().apply {
            into(imageView)
        }
    }

    override fun loadBitmap(bitmap: Bitmap?, imageView: ImageView) {
        glide.load(bitmap).placeholder(R.drawable.place_holder).apply {
            into(imageView)
        }
    }


    override fun loadBorderedWishListIcon(imageView: ImageView) {
        glide.`as`(Drawable::class.java)
            .load(BaseApplication.wishListIcon)
            .placeholder(R.drawable.ic_bookmark_border)
            .error(R.drawable.ic_bookmark_border)
            .into(imageView)

    }

    override fun loadFilledWishListIcon(imageView: ImageView) {

        glide.`as`(Drawable::class.java)
            .load(BaseApplication.filledWishListIcon)
            .placeholder(R.drawable.ic_bookmark_filled)
            .error(R.drawable.ic_bookmark_filled)
            .into(imageView)
    }

}
