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
import g0.k_2
import g0.m_2
import i0.j_2
import o0.h_2
import q0.a_2
import z.l_2

class GlidePhotoLoader(context: Context) : PhotoLoader {
    private val glide: RequestManager
    private val transition = j_2().also { it.e = a_2(250) }

    init {
        glide = Glide.b(context).b(context)
    }

    override fun loadImageUrl(
        url: String?,
        imageView: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        glide.a(Drawable::class.java)
            .H(url)
            .L(transition)
            .f(l_2.a)
            .K(glide.e(placeholder))
            .g(error)
            .into(imageView)
    }

    override fun loadImageUrlWithOptions(
        url: String?,
        imageView: ImageView,
        options: h_2,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int
    ) {
        glide.a(Drawable::class.java)
            .H(url ?: placeholder)
            .f(l_2.a)
            .K(glide.e(placeholder))
            .g(error)
            .B(options)
            .into(imageView)
    }

    override fun loadBitmapWithCircleCrop(bitmap: Bitmap?, imageView: ImageView) {
        glide.d(bitmap).w(m_2.b, k_2()).apply {
            into(imageView)
        }
    }

    override fun loadBitmap(bitmap: Bitmap?, imageView: ImageView) {
        glide.d(bitmap).k(R.drawable.place_holder).apply {
            into(imageView)
        }
    }


    override fun loadBorderedWishListIcon(imageView: ImageView) {
        glide.a(Drawable::class.java)
            .H(BaseApplication.wishListIcon)
            .k(R.drawable.ic_bookmark_border)
            .g(R.drawable.ic_bookmark_border)
            .into(imageView)

    }

    override fun loadFilledWishListIcon(imageView: ImageView) {

        glide.a(Drawable::class.java)
            .H(BaseApplication.filledWishListIcon)
            .k(R.drawable.ic_bookmark_filled)
            .g(R.drawable.ic_bookmark_filled)
            .into(imageView)
    }

}
