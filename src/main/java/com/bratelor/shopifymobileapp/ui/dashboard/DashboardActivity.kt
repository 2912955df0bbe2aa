/*
 * Runs the store's main screen: a bottom navigation bar, a side drawer built from the configured
 * side menu, a toolbar with search and cart actions, and a container whose fragments are switched
 * by show/hide. Bottom-bar taps, drawer items, launch-intent extras and the startup default all
 * post a position to the shared fragment-change LiveData. The observer attached in
 * fragmentChangeObserve turns each position into a replaceFragment call and then resets the value
 * to null. onCreate's order matters: the bottom bar posts the initial position and reads the
 * intent before the observer is attached, so only the last posted position is delivered once
 * observing starts. Optional feature settings are then fetched in coroutines, and any exception
 * turns the matching AppFeatures flag off.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import android.content.Intent
import android.content.SharedPreferences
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
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAccessTokenExpiryTime
import com.bratelor.shopifymobileapp.commons.extensions.clear
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getCurrentAppVersion
import com.bratelor.shopifymobileapp.commons.extensions.getExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getGiftMotivator
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setGiftMotivator
import com.bratelor.shopifymobileapp.commons.extensions.startProductListScreen
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.extensions.viewBinding
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkBottomNavigation
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppBottomMenuItem
import com.bratelor.shopifymobileapp.databinding.ActivityDashboardBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.account.AccountActivity
import com.bratelor.shopifymobileapp.ui.account.AccountFragment
import com.bratelor.shopifymobileapp.ui.blogList.BlogListActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.categories.CategoriesActivity
import com.bratelor.shopifymobileapp.ui.categories.CategoriesFragment
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import com.bratelor.shopifymobileapp.ui.customPage.CustomPageActivity
import com.bratelor.shopifymobileapp.ui.customPage.CustomPageFragment
import com.bratelor.shopifymobileapp.ui.dashboard.adapters.DrawerAdapter
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.AdvancedWishListsFragment
import com.bratelor.shopifymobileapp.ui.dashboard.wishlist.WishListFragment
import com.bratelor.shopifymobileapp.ui.home.HomeActivity
import com.bratelor.shopifymobileapp.ui.home.HomeFragment
import com.bratelor.shopifymobileapp.ui.notificationHistory.NotificationHistoryActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.storeUrl.StoreUrlActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.bratelor.shopifymobileapp.ui.wishlist.AdvancedWishListsActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * MainScope delegation makes the bare launch calls here run on the main dispatcher, tied to this
 * activity until onDestroy calls cancel(); coroutines started with a separate CoroutineScope(...)
 * are not part of that scope.
 */
class DashboardActivity : BaseActivity<ActivityDashboardBinding>() , CoroutineScope by MainScope(){
    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null
    /**
     * Configured visibility of the cart toolbar action, computed in onCreateOptionsMenu; every
     * navigation path except the cart screen restores the action to this value after the cart
     * screen has hidden it.
     */
    private var isCartVisible: Boolean = false
    override val binding by viewBinding(ActivityDashboardBinding::inflate)

    private val orderTrackerViewModel: OrderTrackerViewModel by viewModel()
    private val fragmentChangeLiveData: UtilLiveData by inject()

    private val mViewModel: DashboardViewModel by viewModel()
    private val preferences: SharedPreferences by inject()
    private var previousFragment: Fragment? = null
    /**
     * Current screen position: 1 to 5 match the MENU_* ids and the bottom-bar item ids, and 6 or
     * more address custom pages by their order in BaseApplication.customPages.
     */
    private var fragmentPos = -1
    /**
     * Set to true only by setupDrawerData when the side menu has enabled items; the menu icon, the
     * companion click handler and back-press handling all check it before touching the drawer.
     */
    private var isDrawerEnabled = false
    private var drawerAdapter: DrawerAdapter? = null


    /**
     * These four values are read from BaseApplication once, when the activity instance is
     * constructed, and are not re-read afterwards.
     */
    private var mHeader = BaseApplication.header
    private var appDomain = BaseApplication.appDomain
    private var mSideMenu = BaseApplication.sideMenu
    private var mAppButton = BaseApplication.appButton
    /**
     * isGuestEnabled and hasMultipleWishList pick which wish-list activity opens when "wishlist"
     * is not a bottom-bar tab; neither is assigned inside this class.
     */
    var isGuestEnabled = false
    var hasMultipleWishList = false

    lateinit var bottomNavigation: HulkBottomNavigation
    /**
     * Slugs of the bottom-bar tabs, filled by the builder's onCompleteInitialization callback;
     * each load*Screen method checks this list to decide between switching tabs in place and
     * starting a standalone activity.
     */
    var menuList = ArrayList<String>()
    /**
     * Enabled side-menu items chosen in setupDrawerData; setupSidebar filters them again before
     * handing them to the drawer adapter.
     */
    var sideMenus = ArrayList<AppBottomMenuItem>()



    /**
     * setBottomNavigationUI must run before fragmentChangeObserve: it posts the default position
     * and any intent-driven position, and the observer attached afterwards receives only the most
     * recent of those values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setToolbar()
        initSettings()
        setupDrawerData()
        listenToViewModel()
        setBottomNavigationUI()
        fragmentChangeObserve()
        checkForCustomerAccessTokenExpiration()
        getAdvancedWishListSettings()
        getOrderStatusSettings()
        getReorderMasterSettings()
        getHulkReviewsSettings()
        getRechargeSellingPlans()
        deleteFreeGiftsFromCart()
    }

    /**
     * killFragments runs after super.onDestroy so each fragment class's killInstance is called
     * once this dashboard is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
        killFragments()
    }

    /**
     * Does nothing for guests. For a logged-in customer whose stored expiry fails
     * checkAccessTokenExpiryTime, builds a renew-token GraphQL query from the stored token and
     * lets the view model refresh it, passing preferences along.
     */
    private fun checkForCustomerAccessTokenExpiration() {
        if (preferences.isLoggedIn()) {
            if (!preferences.getExpireAt().checkAccessTokenExpiryTime()) {
                val query = GraphQLQuery.renewToken(preferences.getAccessToken())
                mViewModel.refreshCustomerAccessToken(query.toGraphQLBody(), preferences)
            } else {
                Timber.d("Customer token is fine")
            }
        }
    }

    /**
     * Uses a fresh CoroutineScope on the main dispatcher, so this request is not cancelled by
     * onDestroy's cancel().
     */
    private fun getRestockMasterAppSettings() {
        CoroutineScope(Dispatchers.Main).launch {
            mViewModel.getRestockMasterAppSettings()
        }
    }

    /**
     * Skipped when offline or when wish lists are disabled. A thrown exception sets
     * AppFeatures.isWishListEnabled to false, which setupDrawerData and other readers of that flag
     * then see.
     */
    private fun getAdvancedWishListSettings() {
        if (!Utils.checkConnection(this) || !AppFeatures.isWishListEnabled) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mViewModel.getAdvancedWishListSettings(
                    BaseApplication.DEV_URL,
                    DashboardActivityGetAdvancedWishListSettingsClosure1x1(this@DashboardActivity)
                )
            } catch (e: Exception) {
                AppFeatures.isWishListEnabled = false
            }
        }
    }

    /**
     * Needs a connection, the reorder feature flag and a non-null reorderKey; if the order tracker
     * view model throws, reordering is switched off in AppFeatures.
     */
    private fun getReorderMasterSettings() {
        if (!Utils.checkConnection(this)) return
        if (!AppFeatures.isReorderEnabled) return
        if (AppFeatures.reorderKey == null)return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                orderTrackerViewModel.getReorderMasterSettings()
            } catch (e: Exception) {
                AppFeatures.isReorderEnabled = false
            }
        }
    }

    /**
     * Same guard-then-fetch pattern for order status tracking: connection, the OST flag and a
     * non-null orderTrackerKey are all required, and an exception clears isOSTEnabled.
     */
    private fun getOrderStatusSettings() {
        if (!Utils.checkConnection(this)) return
        if (!AppFeatures.isOSTEnabled) return
        if (AppFeatures.orderTrackerKey == null) return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                orderTrackerViewModel.getOSTSettings()
            } catch (e: Exception) {
                AppFeatures.isOSTEnabled = false
            }
        }
    }
    /**
     * Runs on the IO dispatcher; an exception from the view model turns the review feature flag
     * off.
     */
    private fun getHulkReviewsSettings() {
        if (!Utils.checkConnection(this)) return
        if (!AppFeatures.isHulkReviewEnable) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mViewModel.getHulkReviewsSettings()
            } catch (e: Exception) {
                AppFeatures.isHulkReviewEnable = false
            }
        }
    }


    /**
     * Fetches Recharge selling plans only when online and the Recharge flag is set; failure
     * disables the flag.
     */
    private fun getRechargeSellingPlans(){
        if (!Utils.checkConnection(this)) return
        if (!AppFeatures.isRechargeEnabled) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                mViewModel.getRechargeSellingPlans()
            } catch (e: Exception) {
                AppFeatures.isRechargeEnabled = false
            }
        }
    }

    // Strips free gifts from the cart once the stored gift motivator configuration changes
    private fun deleteFreeGiftsFromCart() {
        launch {
            val giftMotivator = BaseApplication.giftMotivator
            // The current gift motivator configuration is serialized with Gson and compared as a
            // string with the copy saved last time; an identical string means the cart is left
            // untouched.
            val giftMotivatorJson = Gson().toJson(giftMotivator)
            if (giftMotivatorJson == preferences.getGiftMotivator()) return@launch
            // The new JSON is saved before the cart is cleaned, so the cleanup runs once per
            // configuration change rather than on every launch.
            preferences.setGiftMotivator(giftMotivatorJson)
            val products = database.getAllProductsFromCart()
            // Two passes over the same snapshot of cart rows: rows carrying an attached free gift
            // have it cleared and are written back, while rows that are themselves free gifts are
            // deleted.
            products.filter { it.freeGift != null }.forEach {
                it.freeGift = null
                database.updateCart(it)
            }
            products.filter { it.isFreeGift }.forEach {
                database.deleteProduct(it)
            }
        }
    }

    companion object{

        /**
         * These ids are used both as bottom-bar MenuItem ids and as the positions posted to the
         * fragment-change LiveData.
         */
        const val MENU_HOME = 1
        const val MENU_CATEGORIES = 2
        const val MENU_WISH_LIST = 3
        const val MENU_CART = 4
        const val MENU_ACCOUNT = 5

        /**
         * Static entry point that opens the drawer from the start edge only when the drawer was
         * enabled by setupDrawerData.
         */
        @JvmStatic
        fun onDrawerIconClick(activity: DashboardActivity, view: View) {
            if (activity.isDrawerEnabled) activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Always hides the loader; a snackbar appears only when the throwable carries a non-empty
     * message, with its text set in the app's sub-heading font.
     */
    internal fun handleAPIError(t: Throwable?) {
        mLoader.hide()
        val message = t?.message
        if (!message.isNullOrEmpty()) {
            val snackbar = Snackbar.make(binding.constraintLayout, message, Snackbar.LENGTH_LONG)
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    /**
     * Opens WebViewActivity only when Utils.isValidUrl accepts the URL; otherwise the call is
     * silently ignored. The title extra defaults to an empty string.
     */
    private fun loadWebScreen(url: String?, title: String? = "") {
        if (Utils.isValidUrl(url)) {
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("webUrl", url).putExtra("title", title))
        }
    }

    /**
     * Shared pattern for the drawer's tab targets: if the slug is a bottom-bar tab, set
     * fragmentPos, post it, check the matching bar item and restore the cart action; otherwise
     * start the standalone activity.
     */
    private fun loadHomeScreen() {
        if (menuList.contains("home")) {
            fragmentPos = 1
            fragmentChangeLiveData.fragment.value = fragmentPos
            binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
            cartMenu?.isVisible = isCartVisible
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }

    private fun loadCategoriesScreen() {
        if (menuList.contains("categories")) {
            fragmentPos = 2
            fragmentChangeLiveData.fragment.value = fragmentPos
            binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
            cartMenu?.isVisible = isCartVisible
        } else {
            startActivity(Intent(this, CategoriesActivity::class.java))
        }
    }

    /**
     * Fallback when wishlist is not a tab: logged-in users get the advanced list activity if
     * hasMultipleWishList is set and the single list otherwise; guests get the single list only
     * when guest mode is on, and otherwise the login screen with the on-result route.
     */
    private fun loadWishListScreen() {
        if (menuList.contains("wishlist")) {
            fragmentPos = 3
            binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
            fragmentChangeLiveData.fragment.value = fragmentPos
            cartMenu?.isVisible = isCartVisible
        } else {
            val intent: Intent = if (preferences.isLoggedIn()) {
                if (hasMultipleWishList) {
                    Intent(this, AdvancedWishListsActivity::class.java)
                } else {
                    Intent(this, WishListActivity::class.java)
                }
            } else {
                if (isGuestEnabled) {
                    Intent(this, WishListActivity::class.java)
                } else {
                    loginScreenIntent(LoginRoutes.OnResultRoute)
                }
            }
            startActivity(intent)
        }
    }

    /**
     * The cart tab hides the toolbar cart action instead of restoring it, since that screen is
     * already the cart.
     */
    private fun loadCartScreen() {
        if (menuList.contains("cart")) {
            fragmentPos = 4
            fragmentChangeLiveData.fragment.value = fragmentPos
            binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
            cartMenu?.isVisible = false
        } else {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }
    }

    /**
     * Unlike the other tab loaders, this one calls replaceFragment directly instead of posting to
     * the LiveData, so the observer does not run for this switch.
     */
    private fun loadAccountScreen() {
        if (menuList.contains("account")) {
            fragmentPos = 5
            replaceFragment(AccountFragment.newInstance())
            binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
            cartMenu?.isVisible = isCartVisible
        } else {
            startActivity(Intent(this, AccountActivity::class.java))
        }
    }

    // Custom pages follow the five fixed menu positions, starting at 6
    private fun loadCustomPage(name: String) {
        if (menuList.contains(name)) {
            BaseApplication.customPages?.keys?.let { keys ->
                val index = keys.indexOf(name)
                // The position comes from the key order of customPages, for example the second key
                // gives index 1 and position 7, which loadCustomPage(Int) maps back.
                fragmentPos = index + 6
                fragmentChangeLiveData.fragment.value = fragmentPos
                // The ?. leaves the bar unchanged when no bottom-bar item has this custom-page id.
                binding.bottomNavigationView.menu.findItem(fragmentPos)?.isChecked = true
                cartMenu?.isVisible = isCartVisible
            }
        } else {
            val intent = Intent(this, CustomPageActivity::class.java)
            intent.putExtra("page_name", name)
            startActivity(intent)
        }
    }

    /**
     * Reverses the +6 offset: position 7 gives customIndex 1, so the second key of customPages is
     * opened as a CustomPageFragment. Nothing happens when customPages is null.
     */
    private fun loadCustomPage(index: Int) {
        val customIndex = index - 6
        val name = BaseApplication.customPages?.keys?.elementAt(customIndex)

        if (name != null) replaceFragment(CustomPageFragment.newInstance(name))
    }

    /**
     * Logs a select-content analytics event, then requests restock settings and the Growave and
     * Rewardify tokens only for the features enabled in AppFeatures.
     */
    private fun initSettings() {
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(
                BaseApplication.mTracker, firebaseAnalytics,
                "AnalyticsEventSelectContent"
        )
        if (AppFeatures.isRestockMasterEnabled) {
            getRestockMasterAppSettings()
        }
        if (AppFeatures.isGrowaveEnabled){
            mViewModel.getGrowaveToken()
        }
        if (AppFeatures.isRewardifyEnabled){
            mViewModel.getRewardifyToken()
        }
    }

    private fun initView() {
        // The logout button is made visible only when the app runs under this package name; the
        // version label is filled in every build.
        if (packageName == "com.hulkapps.preview") {
            binding.buttonLogout.beVisible()
        }
        binding.apply {
            txtVersions.text = getCurrentAppVersion()
            buttonLogout.setOnClickListener {
                logoutCurrentStoreSession()
            }
        }
    }

    /**
     * Wipes the local database and all preferences, and resets currency conversion to a rate of
     * 1.0 with no ISO code or flag.
     */
    private fun clearStoreDetails() {
        database.deleteAll()
        preferences.clear()
        currencyUtils.currencyRate = 1.0
        currencyUtils.currencyISO = null
        currencyUtils.currencyFlag = null
    }

    /**
     * After clearing local store data, opens the store URL screen with the restart flag and
     * finishes every activity in this task, so nothing from the old store stays on the back stack.
     */
    private fun logoutCurrentStoreSession() {
        clearStoreDetails()
        val intent = Intent(this, StoreUrlActivity::class.java)
        intent.putExtra("should-restart-koin", true)
        startActivity(intent)
        finishAffinity()
    }

    /**
     * Calls killInstance on every fragment class this activity can show, including custom pages.
     */
    private fun killFragments() {
        HomeFragment.killInstance()
        CartFragment.killInstance()
        AccountFragment.killInstance()
        WishListFragment.killInstance()
        CategoriesFragment.killInstance()
        AdvancedWishListsFragment.killInstance()
        CustomPageFragment.killInstance()
    }

    /**
     * API errors go to the view-model error closure. When order tracking is disabled, the flag is
     * cleared and the account fragment, found by its class-name tag as replaceFragment registers
     * it, drops its order-tracking menu entry.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, DashboardActivityListenToViewModelClosure(this))
        orderTrackerViewModel.run {
            disableOST.observe(this@DashboardActivity) {
                AppFeatures.isOSTEnabled = false
                val fragment = supportFragmentManager.findFragmentByTag(AccountFragment::class.java.name) as AccountFragment?
                fragment?.removeOSTMenuIfAlreadyIncluded()
            }
        }

    }

    /**
     * The default screen is the first enabled bottom-menu item's slug. An unknown slug, no enabled
     * item or no bottom menu all fall back to MENU_HOME.
     */
    private fun setBottomNavigationUI() {
        val builder = HulkBottomNavigation.Builder(this)
        bottomNavigation = builder.setBottomNavigationView(binding.bottomNavigationView)
            .onCompleteInitialization {
                menuList = it
            }
            .onItemSelected {
                onNavigationItemSelectedListener(it)
            }
            .build()

        val defaultHomeSelectedMenuSlug = BaseApplication.bottomMenu?.items?.firstOrNull { it.isEnable }?.slug
        if (defaultHomeSelectedMenuSlug != null) {
            when (defaultHomeSelectedMenuSlug) {
                "cart" -> {
                    fragmentChangeLiveData.fragment.value = MENU_CART
                }
                "account" -> {
                    fragmentChangeLiveData.fragment.value = MENU_ACCOUNT
                }
                "wishlist" -> {
                    fragmentChangeLiveData.fragment.value = MENU_WISH_LIST
                }
                "categories" -> {
                    fragmentChangeLiveData.fragment.value = MENU_CATEGORIES
                }
                "home" -> {
                    fragmentChangeLiveData.fragment.value = MENU_HOME
                }
                else -> {
                    fragmentChangeLiveData.fragment.value = MENU_HOME
                }
            }
        } else {
            fragmentChangeLiveData.fragment.value = MENU_HOME
        }
        // Runs after the default is posted so an intent-driven position overwrites it; for
        // example, a default of "cart" (4) followed by from=cartActivity with a categories tab
        // posts 2, and the observer receives only 2. Its menuList checks depend on
        // onCompleteInitialization having already filled the list.
        getIntentData()
    }

    /**
     * Forwards the tapped item's id as the position; ids above 5 reach the else branch and are
     * handled as custom-page positions by the observer.
     */
    private fun onNavigationItemSelectedListener(menuItem: MenuItem) {
        when(menuItem.itemId){
            MENU_HOME -> {
                fragmentChangeLiveData.fragment.value = MENU_HOME
                cartMenu?.isVisible = isCartVisible
            }
            MENU_CATEGORIES -> {
                fragmentChangeLiveData.fragment.value = MENU_CATEGORIES
                cartMenu?.isVisible = isCartVisible
            }
            MENU_WISH_LIST -> {
                fragmentChangeLiveData.fragment.value = MENU_WISH_LIST
                cartMenu?.isVisible = isCartVisible
            }
            MENU_CART -> {
                fragmentChangeLiveData.fragment.value = MENU_CART
                cartMenu?.isVisible = false
            }
            MENU_ACCOUNT -> {
                fragmentChangeLiveData.fragment.value = MENU_ACCOUNT
                cartMenu?.isVisible = isCartVisible
            }
            else -> {
                fragmentChangeLiveData.fragment.value = menuItem.itemId
                cartMenu?.isVisible = isCartVisible
            }
        }
    }

    /**
     * The drawer stays disabled when the side menu, its item list or every enabled item is
     * missing. Wish-list items are dropped from sideMenus while the wish-list feature is off, and
     * only enabled items are kept.
     */
    private fun setupDrawerData() {
        mSideMenu?.let { menu ->
            menu.items?.let { listItem ->
                if (listItem.isNotEmpty()) {
                    if (!AppFeatures.isWishListEnabled) {
                        sideMenus = ArrayList(listItem.filter { it.type != "wishlist" && it.isEnable == true }.toMutableList())
                    } else {
                        sideMenus = ArrayList(listItem.filter { it.isEnable == true }.toMutableList())
                    }

                    if (listItem.isEmpty()) {
                        disableSideMenu()
                        return
                    }

                    if (listItem.none { it.isEnable == true }) {
                        disableSideMenu()
                        return
                    }
                    isDrawerEnabled = true
                    setupSidebar()
                } else {
                    disableSideMenu()
                }
            } ?: disableSideMenu()
        } ?: disableSideMenu()


        // Header area: with showLogo set and a header logo URL the image is shown; with showLogo
        // but no URL, or with no side menu at all, the formatted store name is shown; with
        // showLogo off both views are hidden, the image left invisible so it still takes up space.
        mSideMenu?.let { menu ->
            if (menu.showLogo == true) {
                mHeader?.logo?.src?.let { logo ->
                    binding.ivLogo.beVisible()
                    binding.tvLogo.beGone()
                    binding.ivLogo.loadImage(logo)
                } ?: setSideBarTitle(binding.ivLogo, binding.tvLogo)
            } else {
                binding.ivLogo.beInVisible()
                binding.tvLogo.beGone()
            }
        } ?: setSideBarTitle(binding.ivLogo, binding.tvLogo)


        // The toolbar menu icon opens the drawer only after it has been enabled above;
        // disableSideMenu also hides this icon.
        binding.appbar.imageLeftMenu.setOnClickListener {
            if (isDrawerEnabled) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Hides the menu icon and locks the drawer closed, so an edge swipe cannot open it either.
     */
    private fun disableSideMenu() {
        binding.appbar.imageLeftMenu.beGone()
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Hyphens become spaces, the first character is upper-cased and the rest lower-cased, so
     * "my-STORE" becomes "My store".
     */
    private fun setSideBarTitle(ivLogo: ImageView, tvLogo: TextView) {
        ivLogo.beInVisible()
        tvLogo.beVisible()
        val title = BaseApplication.STORE_NAME?.replace("-", " ")
        tvLogo.text = "${title?.substring(0, 1)?.uppercase()}${title?.substring(1)?.lowercase()}"
    }


    private fun fragmentChangeObserve() {
        fragmentChangeLiveData.fragment.observe(this@DashboardActivity, DashboardActivitySamAndroidxLifecycleObserverClosure0 { value: Int? ->
            // A dashboard that is ending (e.g. for the new one of a currency change) leaves the event to the new one
            if (value != null && !isFinishing) {
                // fragmentPos is updated before the switch, so later checks see the position that
                // was just handled.
                fragmentPos = value
                when (value) {
                    MENU_HOME -> replaceFragment(HomeFragment.newInstance())
                    MENU_CATEGORIES -> replaceFragment(CategoriesFragment.newInstance())
                    MENU_WISH_LIST -> loadWishListFragment()
                    MENU_CART -> replaceFragment(CartFragment.newInstance())
                    MENU_ACCOUNT -> replaceFragment(AccountFragment.newInstance())
                    else -> {
                        loadCustomPage(value)
                    }
                }
                // Posting null right after handling keeps the same position from being delivered
                // again to a later observer; the null re-delivery to this observer is ignored by
                // the null check above.
                fragmentChangeLiveData.fragment.value = null
            }
        })
    }

    /**
     * The advanced multi-list fragment is used only when advanced wish-list settings with a
     * general section exist, multiple lists are enabled and the user is logged in; every other
     * case gets the single wish list.
     */
    private fun loadWishListFragment() {
        val advancedWishListSettings = BaseApplication.advancedWishListStoreSettings
        advancedWishListSettings?.general?.let {
            if (it.hasMultipleWishList && preferences.isLoggedIn()) {
                replaceFragment(AdvancedWishListsFragment.newInstance())
            } else {
                replaceFragment(WishListFragment.newInstance())
            }
        } ?: run {
            replaceFragment(WishListFragment.newInstance())
        }
    }

    /**
     * On API 30 and above the window fits system windows; below that, the status bar is set to the
     * light style.
     */
    private fun setToolbar() {
        setupToolbar(binding.appbar, false)

        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(true)
        } else {
            if (Build.VERSION.SDK_INT < 30) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }

        binding.appbar.imageLeftMenu.loadImage(mHeader?.drawerIcon?.src, R.drawable.ic_menu)
        binding.appbar.imageLeftMenu.contentDescription = "Menu"
        // A header logo with a URL replaces the text title. Tapping it opens a custom page only
        // when the logo links to one that exists in customPages; the early return skips
        // setToolbarTitle.
        mHeader?.logo?.let {
            if (it.src != null) {
                binding.appbar.imageViewToolbar.beVisible()
                binding.appbar.imageViewToolbar.loadImage(it.src)
                binding.appbar.textViewToolBarTitle.beGone()
                binding.appbar.imageViewToolbar.setOnClickListener {
                    if (mHeader?.logoLinkIsCustomPage == true) {
                        mHeader?.logoLinkType?.let {
                            if (BaseApplication.customPages?.get(it) != null) loadCustomPage(it)
                        }
                    }
                }
                return
            }
        }
        setToolbarTitle()
    }


    /**
     * Shows the store name as text in the toolbar, with the same capitalization as the side-bar
     * title.
     */
    private fun setToolbarTitle() {
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        var toolName = BaseApplication.STORE_NAME?.replace("-", " ")
        toolName = "${toolName?.substring(0, 1)?.uppercase()}${toolName?.substring(1)?.lowercase()}"
        binding.appbar.textViewToolBarTitle.text = toolName
    }

    /**
     * Fragments are tagged by class name and added only when neither the instance nor a fragment
     * with that tag is already present. The previously shown fragment is hidden rather than
     * removed, so switching back keeps its state, and commitAllowingStateLoss lets the switch go
     * through even after the activity state has been saved.
     */
    private fun replaceFragment(newFragment: Fragment) {
        val tag = newFragment.javaClass.name
        supportFragmentManager.beginTransaction().apply {
            if (!newFragment.isAdded && supportFragmentManager.findFragmentByTag(tag) == null) {
                add(R.id.fragmentContainerView, newFragment, tag)
            }
            previousFragment?.let { hide(it) }
            show(newFragment)
            commitAllowingStateLoss()
            previousFragment = newFragment
        }
    }

    /**
     * Only the first matching extra is acted on. The "from" values switch to a tab when it exists
     * and otherwise start a standalone activity. The other extras open a product, a collection
     * (only when collectionId is present), a store page built as the domain plus /pages/ plus the
     * handle, or the abandoned cart.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            if (intent.getStringExtra("from") == "cartActivity") {
                if (menuList.contains("categories")) {
                    fragmentPos = 2
                    fragmentChangeLiveData.fragment.value = fragmentPos
                    binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
                    cartMenu?.isVisible = isCartVisible
                } else {
                    Utils.startNewActivity(this, Intent(this, CategoriesActivity::class.java))
                }
            } else if (intent.getStringExtra("from") == "Thank you page") {
                if (menuList.contains("categories")) {
                    fragmentPos = 2
                    fragmentChangeLiveData.fragment.value = fragmentPos
                    binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
                    cartMenu?.isVisible = isCartVisible
                } else {
                    Utils.startNewActivity(this, Intent(this, CategoriesActivity::class.java))
                }

                // The in-app review prompt is considered only for launches coming from the
                // thank-you page, whichever branch above ran.
                showInAppReviewDialog()
            } else if (intent.getStringExtra("from") == "WishList") {
                if (menuList.contains("wishlist")) {
                    fragmentPos = 3
                    fragmentChangeLiveData.fragment.value = fragmentPos
                    binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
                    cartMenu?.isVisible = isCartVisible
                } else {
                    val intent: Intent = if (preferences.isLoggedIn()) {
                        if (hasMultipleWishList) {
                            Intent(this, AdvancedWishListsActivity::class.java)
                        } else {
                            Intent(this, WishListActivity::class.java)
                        }
                    } else {
                        if (isGuestEnabled) {
                            Intent(this, WishListActivity::class.java)
                        } else {
                            loginScreenIntent(LoginRoutes.OnResultRoute)
                        }
                    }
                    startActivity(intent)
                }

            } else if (intent.getStringExtra("from") == "Account") {
                if (menuList.contains("Account")) {
                    fragmentPos = 5
                    fragmentChangeLiveData.fragment.value = fragmentPos
                    binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
                    cartMenu?.isVisible = isCartVisible
                } else {
                    Utils.startNewActivity(this, Intent(this, AccountActivity::class.java))
                }
            } else if (intent.getStringExtra("from") == "cartFragment") {
                if (menuList.contains("cart")) {
                    fragmentPos = 4
                    fragmentChangeLiveData.fragment.value = fragmentPos
                    binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
                    cartMenu?.isVisible = isCartVisible
                } else {
                    Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
                }
            } else if (intent.getStringExtra("ProductKey") != null) {
                startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", intent.getStringExtra("ProductKey")))
            } else if (intent.getStringExtra("collectionHandle") != null) {
                val handle = intent.getStringExtra("collectionHandle")
                val id = intent.getStringExtra("collectionId")
                val title = intent.getStringExtra("title")
                id?.let {
                    startProductListScreen(it, handle, title)
                }
            } else if (intent.getStringExtra("pageHandle") != null) {
                val pageHandle = intent.getStringExtra("pageHandle")
                val domain = appDomain?.domain
                if (domain != null && pageHandle != null) {
                    loadWebScreen("$domain/pages/$pageHandle")
                }
            } else if (intent.getStringExtra("cart") == "cart") {
                val cartIntent = Intent(this, ShoppingCartActivity::class.java).putExtra("abandonedCart", true)
                Utils.startNewActivity(this, cartIntent)
            }
        }
    }

    /**
     * "navigation" items only toggle their expanded state and redraw that row; the other known
     * types close the drawer and then navigate.
     */
    internal fun onClickSideMenu(menuItem: AppBottomMenuItem, position: Int) {
        menuItem.type?.let { type ->
            when (type) {
                "navigation" -> {
                    menuItem.isExpand = !menuItem.isExpand
                    drawerAdapter?.notifyItemChanged(position)
                }
                "product" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    menuItem.productLink?.let {
                        val productId = it.id
                        if (productId != null) {
                            startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", productId.encodeProductID()))
                        }
                    }
                }
                "collection" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    menuItem.collectionLink?.let { id ->
                        id.id?.let { temp ->
                            val s = temp.split("/").lastOrNull()
                            if (s != null) {
                                startProductListScreen(s, menuItem.collectionLink.handle, menuItem.collectionLink.title)
                            }
                        }
                    }
                }
                "webpage" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadWebScreen(menuItem.webPageLink, menuItem.title)
                }
                "home" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadHomeScreen()
                }
                "cart" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadCartScreen()
                }
                "wishlist" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadWishListScreen()
                }
                "categories" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadCategoriesScreen()
                }
                "account" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    loadAccountScreen()
                }
                "blog" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    val intent = Intent(this, BlogListActivity::class.java)
                    intent.putExtra("blogId", menuItem.blogLink?.id)
                    intent.putExtra("title", menuItem.blogLink?.title)
                    startActivity(intent)
                }
                "notification_history" -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    val intent = Intent(this, NotificationHistoryActivity::class.java).putExtra("title", menuItem.title)
                    Utils.startNewActivity(this, intent)
                }

                else -> {}
            }
        }

        // Runs after the type switch, so a custom-page item has its type treated as the page name
        // and opened through loadCustomPage(String).
        if (menuItem.isCustomPage) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            menuItem.type?.let { loadCustomPage(it) }
        }
    }


    /**
     * The local list shadows the field: it keeps enabled items and drops custom-page items whose
     * page is missing from customPages. The second adapter callback toggles expansion and redraws
     * that row.
     */
    internal fun setupSidebar() {
        val sideMenus = ArrayList<AppBottomMenuItem>()
        this.sideMenus.filter { it.isEnable == true }.forEach {
            if (it.isCustomPage) {
                val customPages = BaseApplication.customPages
                val section = customPages?.get(it.type)
                if (section != null) {
                    sideMenus.add(it)
                }
            } else {
                sideMenus.add(it)
            }
        }
        drawerAdapter = DrawerAdapter(
            this@DashboardActivity,
            sideMenus,
            DashboardActivitySetupSidebarClosure3(this),
            { item, position ->
                item.isExpand = !item.isExpand
                drawerAdapter?.notifyItemChanged(position)
            }
        )
        binding.listDrawerMenu.apply {
            layoutManager = LinearLayoutManager(this@DashboardActivity)
            adapter = drawerAdapter
        }
    }

    /**
     * Toolbar actions: search and cart visibility come from the header, and the cart is also
     * hidden when it links to a custom page that does not exist. That result is kept in
     * isCartVisible for later tab switches.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)

        cartMenu = menu.findItem(R.id.cart)
        mHeader?.search?.let { isVisible ->
            searchMenu?.isVisible = isVisible
        }
        mHeader?.cart?.let { isVisible ->
            var visibility = isVisible
            if (mHeader?.cartLinkIsCustomPage == true) {
                if (BaseApplication.customPages?.get(mHeader?.cartLinkType) == null) visibility = false
            }
            isCartVisible = visibility
            cartMenu?.isVisible = visibility
        }
        searchMenu?.icon?.mutate()?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                colorFilter =
                        BlendModeColorFilter(
                                ContextCompat.getColor(
                                        this@DashboardActivity,
                                        R.color.colorBlack
                                ), BlendMode.SRC_ATOP
                        )
            else
                setColorFilter(
                        ContextCompat.getColor(this@DashboardActivity, R.color.colorBlack),
                        PorterDuff.Mode.SRC_ATOP
                )
        }
        // The casts rely on the action views declared in menu_cart having these root layout types.
        val menuItem = searchMenu?.actionView as CoordinatorLayout
        val relativeLayoutMenu = menuItem.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val menuSearch = menuItem.findViewById<ImageView>(R.id.menu_search_icon)
        menuSearch.loadImage(mHeader?.searchIcon?.src, R.drawable.ic_search_new)

        val cartItem = cartMenu?.actionView as ConstraintLayout
        val relativeLayoutCartMenu = cartItem.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val tvCartNumber = cartItem.findViewById<View>(R.id.menu_badge) as TextView
        val ivCart = cartItem.findViewById<ImageView>(R.id.menu_cart_icon)
        ivCart.loadImage(mHeader?.cartIcon?.src, R.drawable.ic_cart_new)

        tvCartNumber.textColor(mAppButton?.textColor)
        // The badge background is tinted with the app button's background colour, using
        // BlendModeColorFilter on API 29+ and the older PorterDuff call below it.
        tvCartNumber.background?.let { background ->
            mAppButton?.let {
                it.bgColor?.let {
                    background.mutate()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        background.colorFilter =
                                BlendModeColorFilter(
                                        Color.parseColor(it),
                                        BlendMode.SRC_ATOP
                                )
                    else
                        background.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // The badge text follows the cart quantity LiveData from the database for as long as this
        // activity's lifecycle is active.
        database.getQuantityCount().observe(
            this,
            DashboardActivitySamAndroidxLifecycleObserverClosure0(DashboardActivityOnCreateOptionsMenuClosure5(tvCartNumber))
        )
        // The custom action views receive the clicks themselves, so these listeners pass them on
        // to onOptionsItemSelected with the matching menu item.
        relativeLayoutCartMenu.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        relativeLayoutMenu.setOnClickListener {
            searchMenu?.let { onOptionsItemSelected(it) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun startShoppingCartActivity() {
        Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
    }

    /**
     * No-op while the categories fragment is already the one shown; otherwise switches to position
     * 2 like the categories tab.
     */
    fun loadCollectionFragment(){
        if(previousFragment is CategoriesFragment)return
        fragmentPos = 2
        fragmentChangeLiveData.fragment.value = fragmentPos
        binding.bottomNavigationView.menu.findItem(fragmentPos).isChecked = true
        cartMenu?.isVisible = isCartVisible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with request code 100 are passed on only when the cart fragment is the one
        // currently shown; all other results stop at super.
        if (requestCode == 100) {
            if (previousFragment is CartFragment) {
                (previousFragment as CartFragment).onTrueCallerResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.search -> {
                Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            }
            R.id.cart -> {
                // A header cart link marked as a custom page opens that page by its cartLinkType
                // name; otherwise, or with no header, the cart activity opens.
                mHeader?.let {
                    if (it.cartLinkIsCustomPage) {
                        it.cartLinkType?.let { it1 -> loadCustomPage(it1) }
                    } else startShoppingCartActivity()
                } ?: startShoppingCartActivity()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes an open drawer. Otherwise the default back handling runs, followed by
     * killFragments.
     */
    override fun onBackPressed() {
        if (isDrawerEnabled && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
            killFragments()
        }
    }

    /**
     * Sends the dashboard screen name only when Google Analytics is enabled.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.dashboard)
    }

    private fun showInAppReviewDialog() {
        // The view model decides from preferences whether to prompt. The Play review flow is
        // launched only after a successful request, and failures are ignored without retry.
        if (mViewModel.shouldDisplayInAppReview(preferences)) {
            val context = applicationContext ?: this
            val reviewManager = ReviewManagerFactory.create(context)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(this@DashboardActivity, reviewInfo)
                    flow.addOnCompleteListener { }
                }
            }
        }
    }


}
