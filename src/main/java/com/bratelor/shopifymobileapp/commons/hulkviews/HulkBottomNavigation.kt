/*
 * Builds a bottom navigation bar's menu from the app-wide bottom-menu settings and forwards item
 * taps to a caller-supplied callback. The nested Builder collects the view and two callbacks, then
 * `build()` copies them into a new instance and runs `initBottomNavigationView`, so all setup
 * happens once, inside `build()`. That routine styles the bar, adds one menu item per enabled
 * entry with fixed ids for built-in slugs and offset ids for custom pages, and may replace the
 * icons later with remotely loaded images. It then reports the added slugs in insertion order
 * through the completion callback. `removeWishListMenu` can later hide the wishlist entry it
 * remembered.
 */
package com.bratelor.shopifymobileapp.commons.hulkviews

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.setItemColors
import com.bratelor.shopifymobileapp.commons.utils.BottomNavigationMenuSpannable
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenu
import com.bratelor.shopifymobileapp.repository.service.AppFeatures

@SuppressLint("ResourceType")
class HulkBottomNavigation {

    private lateinit var appContext: FragmentActivity
    private lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Called once at the end of setup with the slugs actually added, in menu order, so the caller
     * can map menu positions back to slugs.
     */
    private var onCompleteInitialization: ((menuList: ArrayList<String>) -> Unit)? = null
    private var onItemSelected: ((selectedItem: MenuItem) -> Unit)? = null
    /**
     * Read once when the instance is created, so later changes to the application-wide menu
     * settings do not affect an already built bar.
     */
    private var bottomMenuSettings: AppBottomMenu? = BaseApplication.bottomMenu
    /**
     * Filled only during `initBottomNavigationView`; built-in slugs are stored under their slug
     * and custom pages under their page slug.
     */
    private val menuList = ArrayList<String>()
    /**
     * Kept so `removeWishListMenu` can find the entry; stays null when the wishlist slug is absent
     * or the wishlist feature is off.
     */
    private var wishListMenu: MenuItem? = null


    /**
     * Callbacks must be set before `build()`, because `build()` runs the whole setup and invokes
     * the completion callback immediately.
     */
    class Builder(private val context: FragmentActivity) {
        private var bottomNavigationView: BottomNavigationView? = null
        private var onCompleteInitialization: ((menuList: ArrayList<String>) -> Unit)? = null
        private var onItemSelected: ((selectedItem: MenuItem) -> Unit)? = null

        fun setBottomNavigationView(mView: BottomNavigationView) =
            apply { bottomNavigationView = mView }

        fun onCompleteInitialization(listener: (menuList: ArrayList<String>) -> Unit) =
            apply { this.onCompleteInitialization = listener }

        fun onItemSelected(listener: (selectedItem: MenuItem) -> Unit) =
            apply { this.onItemSelected = listener }

        fun build(): HulkBottomNavigation {
            val builder = HulkBottomNavigation()
            builder.appContext = context
            // `setBottomNavigationView` is required; calling `build()` without it throws a
            // NullPointerException here.
            builder.bottomNavigationView = bottomNavigationView!!
            builder.onCompleteInitialization = onCompleteInitialization
            builder.onItemSelected = onItemSelected
            builder.initBottomNavigationView()
            return builder
        }
    }

    private fun initBottomNavigationView() {
        val trashHashTagPreText = "#80"
        val mainHashText = "#"
        val iconColor = "#333333"
        val bottomItems = bottomMenuSettings?.items
        // Hides the bar when there are no settings, no items, or no enabled items, but setup below
        // still runs and the completion callback still fires, with an empty list in these cases.
        when {
            bottomItems == null -> bottomNavigationView.beGone()
            bottomItems.isEmpty() -> bottomNavigationView.beGone()
            bottomItems.filter { it.isEnable }.isEmpty() -> bottomNavigationView.beGone()
        }
        bottomMenuSettings?.hideBottomMenuTitles?.let {
            if (it) {
                bottomNavigationView.labelVisibilityMode =
                    NavigationBarView.LABEL_VISIBILITY_UNLABELED
            }
        }
        // Prefixes an alpha byte onto the base color, e.g. "#333333" becomes "#80333333", an ARGB
        // string that `Color.parseColor` reads as a half-transparent version of the same color.
        val trashColor: String = iconColor.replace(mainHashText, trashHashTagPreText)
        // The alpha-prefixed color is passed first and the opaque color second.
        bottomNavigationView.setItemColors(
            Color.parseColor(trashColor),
            Color.parseColor(iconColor)
        )
        bottomMenuSettings?.items?.let { listItems ->
            for (item in listItems) {
                if (item.isEnable) {
                    // Each title is wrapped so a span can apply the app body font across the whole
                    // label, from index 0 to its length.
                    val spannableString = SpannableString(item.title)
                    spannableString.setSpan(
                        BottomNavigationMenuSpannable(appContext, BaseApplication.appBodyFont),
                        0, spannableString.length, 0
                    )
                    when {
                        item.isCustomPage -> {

                            // A custom page is added only when its slug is non-null and has an
                            // entry in `BaseApplication.customPages`; otherwise the item is
                            // skipped without a placeholder.
                            item.slug?.let { customPageSlug ->
                                if (BaseApplication.customPages?.get(customPageSlug) != null) {
                                    BaseApplication.customPages?.keys?.let { customPageKeys ->
                                        val index = customPageKeys.indexOf(customPageSlug)
                                        if (index != -1) {
                                            // custom page ids follow the fixed menu ids 1..5
                                            bottomNavigationView.menu.add(
                                                0,
                                                index + 6,
                                                0,
                                                spannableString
                                            ).also { menuItem ->
                                                item.image?.src?.let { imageUrl ->

                                                    loadImageToBottomMenu(imageUrl, menuItem)

                                                }
                                                menuList.add(customPageSlug)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Only the five slugs below are recognized; any other slug, or a null
                            // slug, adds nothing to the menu or to `menuList`.
                            item.slug?.let<String, Unit> { slug ->
                                when (slug) {
                                    "home" -> {
                                        // Each built-in entry gets a bundled default icon first,
                                        // so it shows an icon even if no image URL is set or the
                                        // remote image never loads.
                                        val menuItem: MenuItem =
                                            bottomNavigationView.menu.add(
                                                0,
                                                1,
                                                0,
                                                spannableString
                                            ).apply {
                                                setIcon(R.drawable.ic_home_line)
                                            }
                                        item.image?.src?.let { imageUrl ->

                                            loadImageToBottomMenu(imageUrl, menuItem)
                                        }

                                        menuList.add("home")
                                    }
                                    "categories" -> {
                                        val menuItem: MenuItem =
                                            bottomNavigationView.menu.add(
                                                0,
                                                2,
                                                0,
                                                spannableString
                                            ).apply {
                                                setIcon(R.drawable.ic_category)
                                            }
                                        item.image?.src?.let { imageUrl ->

                                            loadImageToBottomMenu(imageUrl, menuItem)

                                        }
                                        menuList.add("categories")
                                    }
                                    "wishlist" -> {

                                        // With the wishlist feature off, the entry is skipped
                                        // entirely, so `wishListMenu` stays null and the slug is
                                        // not reported.
                                        if (AppFeatures.isWishListEnabled) {
                                            wishListMenu =
                                                bottomNavigationView.menu.add(
                                                    0,
                                                    3,
                                                    0,
                                                    spannableString
                                                ).apply {
                                                    setIcon(R.drawable.ic_wishlist)
                                                }
                                            item.image?.src?.let { imageUrl ->

                                                loadImageToBottomMenu(imageUrl, wishListMenu)
                                            }
                                            menuList.add("wishlist")
                                        }
                                    }
                                    "cart" -> {
                                        val menuItem = bottomNavigationView.menu.add(
                                            0,
                                            4,
                                            0,
                                            spannableString
                                        ).apply {
                                            setIcon(R.drawable.ic_cart)

                                        }
                                        item.image?.src?.let { imageUrl ->

                                            loadImageToBottomMenu(imageUrl, menuItem)
                                        }
                                        menuList.add("cart")
                                    }
                                    "account" -> {
                                        val menuItem: MenuItem =
                                            bottomNavigationView.menu.add(
                                                0,
                                                5,
                                                0,
                                                spannableString
                                            ).apply {
                                                setIcon(R.drawable.ic_profile)
                                            }
                                        item.image?.src?.let { imageUrl ->

                                            loadImageToBottomMenu(imageUrl, menuItem)
                                        }
                                        menuList.add("account")
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        // Returning true marks the tapped item as selected; taps are still consumed when no item
        // callback was supplied.
        bottomNavigationView.setOnItemSelectedListener {
            onItemSelected?.let { it1 -> it1(it) }
            return@setOnItemSelectedListener true
        }
        // Runs after every item has been added and the listener attached, so the list the callback
        // receives is complete.
        onCompleteInitialization?.let { it(menuList) }
    }


    /**
     * Loads the image as a bitmap sized for a 128x128 target and swaps it in as the item's icon
     * when ready. Glide ties the request to the activity's lifecycle, and a failed load leaves the
     * default icon in place.
     */
    private fun loadImageToBottomMenu(imageUrl: String, menuItem: MenuItem?) {
        Glide.with(appContext)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>(128, 128) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    menuItem?.icon = BitmapDrawable(
                        appContext.resources,
                        resource
                    )
                }

                // Nothing needs releasing, because the bitmap has been wrapped into the menu
                // item's icon rather than held by this target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Hides the item rather than removing it, so its id and position stay in the menu; does
     * nothing if no wishlist entry was added.
     */
    fun removeWishListMenu() {
        wishListMenu?.let {
            bottomNavigationView.menu.findItem(it.itemId).isVisible = false
            bottomNavigationView.invalidate()
        }
    }


}
