/*
 * Shows one sub-collection: it reads a title and a serialized CategorySubCollection from the
 * launching Intent, lists that collection's links in a RecyclerView, and opens a product list for
 * the link the user taps. onCreate sets up the toolbar before it reads the Intent, because the
 * title goes into the app bar's text view. The options menu holds search and cart action views.
 * Their visibility, icons and badge colours come from header and button settings copied from
 * BaseApplication when the activity is built, and the badge follows the cart quantity stored in
 * the database. Taps on either action view go back through onOptionsItemSelected, so they start
 * the same screens as a normal menu selection.
 */
package com.bratelor.shopifymobileapp.ui.subCollection

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppButton
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppHeader
import com.bratelor.shopifymobileapp.data.models.hulkMobile.CategorySubCollection
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SubCollectionImg
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollecction2Binding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class SubCollection2Activity : BaseActivity<ActivitySubCollecction2Binding>() {

    override val binding: ActivitySubCollecction2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubCollecction2Binding.inflate(layoutInflater)
    }

    private var mHeader: AppHeader? = null
    private var mAppButton: AppButton? = null

    /**
     * The header and button settings are read once, when the instance is built, so later changes
     * in BaseApplication do not reach this screen.
     */
    init {
        mHeader = BaseApplication.header
        mAppButton = BaseApplication.appButton
    }

    private val photoLoader by inject<PhotoLoader>()
    private var collectionImage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        getIntentData()
    }

    private var searchMenu: MenuItem? = null
    private var cartMenu: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cart, menu)
        searchMenu = menu.findItem(R.id.search)
        cartMenu = menu.findItem(R.id.cart)

        // Visibility changes only when a header flag is non-null; if it is null, the item keeps
        // the visibility set in the menu XML.
        mHeader?.let {
            it.search?.let {
                searchMenu?.isVisible = it
            }
            it.cart?.let {
                cartMenu?.isVisible = it
            }
        }
        searchMenu?.icon?.run {
            // Mutating first gives this icon its own drawable state, so the black tint does not
            // spread to other users of the same drawable.
            mutate()
            // From API 29 the BlendMode filter is used; older devices use the PorterDuff overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setColorFilter(
                BlendModeColorFilter(
                    ContextCompat.getColor(
                        this@SubCollection2Activity, R.color.colorBlack
                    ), BlendMode.SRC_ATOP
                )
            )
            else setColorFilter(
                ContextCompat.getColor(
                    this@SubCollection2Activity, R.color.colorBlack
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
        // The cast needs the search item's action view to be a CoordinatorLayout; a missing item
        // or a different layout throws here.
        val actionView = searchMenu?.actionView as CoordinatorLayout
        val relativeIcon: RelativeLayout = actionView.findViewById(R.id.relativeLayoutMenu)
        val searchIcon: ImageView = actionView.findViewById(R.id.menu_search_icon)
        searchIcon.loadImage(mHeader?.searchIcon?.src, R.drawable.ic_search_new)

        // The cart item's action view must likewise be a ConstraintLayout, or the cast throws.
        val actionViewMenuItem = cartMenu?.actionView as ConstraintLayout
        val relativeIconCart: RelativeLayout = actionViewMenuItem.findViewById(R.id.relativeLayoutMenu)

        val textCartItemCount: TextView = actionViewMenuItem.findViewById(R.id.menu_badge)
        val cartIcon: ImageView = actionViewMenuItem.findViewById(R.id.menu_cart_icon)
        cartIcon.loadImage(mHeader?.cartIcon?.src, R.drawable.ic_cart_new)
        textCartItemCount.textColor(mAppButton?.textColor)
        val unwrappedDrawable = (textCartItemCount.background)
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read, so
        // bgColor must be a valid colour string.
        if (unwrappedDrawable != null && mAppButton?.bgColor != null) {
            unwrappedDrawable.mutate()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) unwrappedDrawable.colorFilter =
                BlendModeColorFilter(
                    Color.parseColor(mAppButton?.bgColor), BlendMode.SRC_ATOP
                )
            else unwrappedDrawable.setColorFilter(
                Color.parseColor(mAppButton?.bgColor), PorterDuff.Mode.SRC_ATOP
            )
        }
        // The observer is tied to this activity's lifecycle, and a null count shows as 0 on the
        // badge.
        database.getQuantityCount().observe(this) { count ->
            if (count != null) Utils.updateCartMenu(count, textCartItemCount)
            else Utils.updateCartMenu(0, textCartItemCount)
        }
        // A custom action view takes the click itself, so the click is passed on to
        // onOptionsItemSelected to reuse its routing.
        relativeIconCart.setOnClickListener {
            cartMenu?.let { onOptionsItemSelected(it) }
        }
        relativeIcon.setOnClickListener { searchMenu?.let { onOptionsItemSelected(it) } }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The screen name is sent only when the Google Analytics feature flag is on.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled){
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics = firebaseAnalytics,
                screenName = screenTracker.subCollection,
            )
        }

    }

    private fun getIntentData() {
        if (intent.extras != null) {
            val collectionName = intent.getStringExtra("title")
            collectionName?.let {
                binding.appbar.textViewToolBarTitle.text = it
            }
            // From API 33 the typed overload is used; on older versions the safe cast gives null
            // for a missing or mismatched extra, and then no banner or list is set up.
            val category = if (Build.VERSION.SDK_INT >= 33) {
                (intent.getSerializableExtra(
                    "collection",
                    CategorySubCollection::class.java
                ))
            } else {
                (intent.getSerializableExtra("collection") as? CategorySubCollection)
            }
            category?.let {
                // setupBanner ignores the image passed in and always hides the banner.
                setupBanner(it.img)
                // The list is built from the nested subCollection, not from the outer category
                // object.
                setupMenus(it.subCollection)
            }
            // The image is only saved in this field; this class reads it nowhere else.
            collectionImage = intent.getStringExtra("collectionImage")
        }
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
    }

    private fun setupBanner(subCollectionImage: SubCollectionImg?) {
        binding.ivSubCollection2Banner.beGone()
    }

    /**
     * If links is null, no layout manager or adapter is set, so the list stays empty. A layout of
     * "square" or "round" gives a two-column grid; any other value, or null, gives a single
     * column. The adapter is given "list" when the layout is null.
     */
    private fun setupMenus(subCollectionModel: CategorySubCollection?) {
        subCollectionModel?.links?.let { links ->
            subCollectionModel.layout?.let { layoutType ->
                if (layoutType == "square" || layoutType == "round") binding.rvSubCollection2.layoutManager =
                    GridLayoutManager(
                        this, 2
                    )
                else binding.rvSubCollection2.layoutManager = LinearLayoutManager(this)
            } ?: run { binding.rvSubCollection2.layoutManager = LinearLayoutManager(this) }

            binding.rvSubCollection2.adapter =
                SubCollection2Adapter(links, subCollectionModel.layout ?: "list") {
                    // A tapped link with a null handle does nothing. Otherwise collectionId is the
                    // part of the id before the first "/": for example "12/34" gives "12", an id
                    // with no slash is passed whole, and a null id sends a null extra.
                    it.handle?.let { handle ->
                        startActivity(
                            Intent(
                                this, if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java else BoostProductListActivity::class.java
                            ).putExtra("collectionHandle", handle)
                                .putExtra("collectionId", it.id?.split("/")?.first())
                                .putExtra("title", it.title)
                                .putExtra("collectionImage", it.image)
                        )
                    }
                }
        }
    }

    /**
     * Ids other than cart and search fall through, and the result always comes from the
     * superclass, so selecting cart or search still returns whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> {
                Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            }

            R.id.search -> {
                Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
