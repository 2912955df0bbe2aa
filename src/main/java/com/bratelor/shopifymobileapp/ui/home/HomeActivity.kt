/*
 * Hosts a newly created HomeFragment under a toolbar titled with the store name, for use outside
 * the dashboard. The options menu shows search and cart actions according to the header settings,
 * with custom icons, tinting and click listeners on their action views. A badge on the cart action
 * shows the quantity count from the local database, and the selected menu item opens either the
 * search screen or the shopping cart. The companion functions hand a menu item to
 * onOptionsItemSelected, and a screen event is sent only when analytics is enabled.
 */
package com.bratelor.shopifymobileapp.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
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
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCategoriesBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedGridHomeCloudProductClickListener
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedSliderHomeMenuClickListener
import com.bratelor.shopifymobileapp.ui.search.SearchActivity

// Home page opened on its own when "home" is not in the bottom menu; the layout is the toolbar + container one
class HomeActivity : BaseActivity<ActivityCategoriesBinding>() {

    /**
     * Built without synchronisation; the binding is read from lifecycle callbacks on the main
     * thread.
     */
    override val binding: ActivityCategoriesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCategoriesBinding.inflate(layoutInflater)
    }

    /**
     * Header and button settings are read once when the activity is created, so later changes to
     * BaseApplication are not picked up here.
     */
    private val mHeader = BaseApplication.header
    private val mAppButton = BaseApplication.appButton
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null

    companion object {
        @JvmStatic
        fun onSearchMenuClick(activity: HomeActivity, menuItem: MenuItem?, view: View) {
            // A null menu item is ignored; otherwise the item is handled as if it had been chosen
            // from the menu.
            menuItem?.let { activity.onOptionsItemSelected(it) }
        }

        @JvmStatic
        fun onCartMenuClick(activity: HomeActivity, menuItem: MenuItem?, view: View) {
            menuItem?.let { activity.onOptionsItemSelected(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        // Dashes become spaces, for example "my-store" becomes "my store"; a null store name
        // leaves the title empty.
        binding.appbar.textViewToolBarTitle.text = BaseApplication.STORE_NAME?.replace("-", " ")
        // Its own home page: the dashboard may already hold the single instance of HomeFragment
        supportFragmentManager.beginTransaction().replace(binding.categories.id, HomeFragment()).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)
        // Visibility changes only when the header gives a value; without one, the menu resource's
        // default stays.
        mHeader?.search?.let { searchMenu?.isVisible = it }
        mHeader?.cart?.let { cartMenu?.isVisible = it }
        // mutate keeps the black tint from spreading to other places that share the same drawable.
        searchMenu?.icon?.mutate()?.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack), PorterDuff.Mode.SRC_ATOP)

        // The action view of the search item in the menu layout must be a CoordinatorLayout, or
        // this cast throws.
        val searchView = searchMenu?.actionView as CoordinatorLayout
        searchView.findViewById<ImageView>(R.id.menu_search_icon).loadImage(mHeader?.searchIcon?.src, R.drawable.ic_search_new)
        searchView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
            .setOnClickListener(FeaturedGridHomeCloudProductClickListener(1, this, searchMenu))

        val cartView = cartMenu?.actionView as ConstraintLayout
        cartView.findViewById<ImageView>(R.id.menu_cart_icon).loadImage(mHeader?.cartIcon?.src, R.drawable.ic_cart_new)
        val tvCartCount = cartView.findViewById<TextView>(R.id.menu_badge)
        tvCartCount.textColor(mAppButton?.textColor)
        // Color.parseColor throws IllegalArgumentException for a malformed color string.
        mAppButton?.bgColor?.let { color ->
            tvCartCount.background?.mutate()?.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
        }
        // The badge follows the database count for the activity's lifetime, and a null count is
        // shown as 0.
        database.getQuantityCount().observe(this) { count: Int? -> Utils.updateCartMenu(count ?: 0, tvCartCount) }
        cartView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
            .setOnClickListener(FeaturedSliderHomeMenuClickListener(1, this, cartMenu))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only these two item ids open a screen; any other item goes straight to the
            // superclass.
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sendScreenEvent() {
        // Sends the home screen name only when Google Analytics is enabled among the app features.
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.home)
    }
}
