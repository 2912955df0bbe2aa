/*
 * Runs the search screen: onCreate sets up the toolbar, then places one search fragment chosen
 * from feature flags in a fixed priority order. The options menu reuses the cart menu layout,
 * hides its search item, tints icons and binds the cart badge to a live quantity count from the
 * database. Clicks on the custom action views go to listeners, and the companion functions let
 * outside code send a menu item into onOptionsItemSelected, which opens the cart or another search
 * screen. Analytics calls go through GoogleAnalyticsManager.
 */
package com.bratelor.shopifymobileapp.ui.search

import com.bratelor.shopifymobileapp.ui.customSections.sections.CountdownImageSearchClickListener
import com.bratelor.shopifymobileapp.ui.customSections.sections.CountdownImageSearchMenuClickListener
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySearchBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.search.boost.BoostSearchFragment
import com.bratelor.shopifymobileapp.ui.search.cloudSearch.CloudSearchFragment
import com.bratelor.shopifymobileapp.ui.search.searchanise.SearchaniseFragment
import com.bratelor.shopifymobileapp.ui.search.shopify.ShopifySearchFragment

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    companion object {
        @JvmStatic
        fun onCartMenuClick(activity: SearchActivity, menuItem: MenuItem?, view: View) {
            // Makes a click act like selecting the item from the menu; a null menuItem throws
            // NullPointerException here.
            activity.onOptionsItemSelected(menuItem!!)
        }

        @JvmStatic
        fun onSearchMenuClick(activity: SearchActivity, menuItem: MenuItem?, view: View) {
            activity.onOptionsItemSelected(menuItem!!)
        }
    }

    /**
     * The binding is built on first access; NONE mode skips locking, so it must only be read from
     * the main thread.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchBinding.inflate(
            layoutInflater
        )
    }

    private fun loadRelatedSearchFragment() {
        binding.apply {
            // The first true flag wins: with cloud search and Boost both enabled,
            // CloudSearchFragment is used; with no flag enabled, the Shopify search fragment is
            // used.
            val navigator = when {
                AppFeatures.isCloudSearchEnabled -> CloudSearchFragment.newInstance()
                AppFeatures.isBoostEnabled -> BoostSearchFragment.newInstance()
                AppFeatures.isSearchaniseEnable -> SearchaniseFragment.newInstance()
                else -> ShopifySearchFragment.newInstance()
            }
            val ft = supportFragmentManager.beginTransaction()
            // This runs on every onCreate, including recreation, and replace swaps out whatever
            // fragment the container already holds.
            ft.replace(fragmentContainerView.id, navigator)
            ft.commit()
        }
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // Falls back to "Search" when no language is loaded or it has no search text.
        binding.appbar.textViewToolBarTitle.text =
            BaseApplication.language?.search ?: "Search"
        // The cast needs the toolbar to be a direct child of an AppBarLayout; these flags make the
        // toolbar scroll away with the content and come back as soon as the user scrolls up.
        val appBarLayout = binding.appbar.toolbar.layoutParams as AppBarLayout.LayoutParams
                appBarLayout.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        loadRelatedSearchFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val details = BaseApplication.header
        menuInflater.inflate(R.menu.menu_cart, menu)
        val menuItemSearch = menu.findItem(R.id.search)
        val menuItemCart = menu.findItem(R.id.cart)

        // The search item is hidden on this screen; cart visibility only changes when the header
        // gives a cart value, so a null header keeps the menu's default.
        menuItemSearch?.isVisible = false
        details?.cart?.also { menuItemCart?.isVisible = it }

        menuItemSearch?.icon?.apply {
            // Drawables from the same resource share state, so mutate keeps the tint from reaching
            // other uses of this icon.
            mutate()
            // BlendModeColorFilter needs API 29; older versions get the same SRC_ATOP tint through
            // the PorterDuff call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                colorFilter = BlendModeColorFilter(
                    ContextCompat.getColor(
                        this@SearchActivity,
                        R.color.colorBlack
                    ), BlendMode.SRC_ATOP
                )
            } else {
                @Suppress("DEPRECATION")
                setColorFilter(
                    ContextCompat.getColor(this@SearchActivity, R.color.colorBlack),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        // A cast with as to a non-null type throws if the item is missing or its action view is
        // another type; the same holds for the cart item below.
        val searchActionView = menuItemSearch?.actionView as CoordinatorLayout
        val mMenuRelativeLayout = searchActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val searchImageView = searchActionView.findViewById<ImageView>(R.id.menu_search_icon)
        searchImageView.loadImage(details?.searchIcon?.src, R.drawable.ic_search_new)

        val cartActionView = menuItemCart?.actionView as ConstraintLayout
        val mCartRelativeLayout = cartActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val badgeTextView = cartActionView.findViewById<View>(R.id.menu_badge) as TextView
        val cartImageView = cartActionView.findViewById<ImageView>(R.id.menu_cart_icon)
        cartImageView.loadImage(details?.cartIcon?.src, R.drawable.ic_cart_new)

        badgeTextView.textColor(BaseApplication.appButton?.textColor)
        badgeTextView.background?.also {
            // The badge is only tinted when the app button has a background color;
            // Color.parseColor throws IllegalArgumentException on a string it can't parse.
            BaseApplication.appButton?.bgColor?.let { bgColor ->
                it.mutate()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.colorFilter =
                        BlendModeColorFilter(Color.parseColor(bgColor), BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    it.setColorFilter(Color.parseColor(bgColor), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        database.getQuantityCount().observe(this) { quantityCount ->
            (quantityCount as Int?)?.also {
                Utils.updateCartMenu(it, badgeTextView)
                return@observe
            }
            Utils.updateCartMenu(0, badgeTextView)
        }

        // A menu item with an action view doesn't reach onOptionsItemSelected on its own, so its
        // layout gets its own click listener.
        mCartRelativeLayout.setOnClickListener(CountdownImageSearchMenuClickListener(1, this, menuItemCart))
        mMenuRelativeLayout.setOnClickListener(CountdownImageSearchClickListener(1, this, menuItemSearch))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            // Opens a new search screen on top of this one; since the search item is hidden, this
            // is reached only when the item is passed in directly, such as through the companion
            // function.
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
        }
        // Returns the base class result even for handled items.
        return super.onOptionsItemSelected(item)
    }


    fun saveSearchQueryForAnalytics(searchQuery: String) {
        // Logs a fixed search event name with both the application tracker and the Firebase
        // instance.
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
            BaseApplication.mTracker, firebaseAnalytics, "AnalyticsEventSearch"
        )
    }

    override fun sendScreenEvent() {
        // A screen name is sent only while the Google Analytics feature is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.search)
        }
    }
}
