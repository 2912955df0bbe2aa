/*
 * Shows a two-column, paged grid of products for a collection handle and a "+"-joined tag string
 * from the intent, and lets the user sort, filter by tag groups, open, quick-add and wish-list
 * them. getProducts asks FilteredProductListViewModel for one page, and the products observer
 * passes it to handleProductsResponse, which appends it, sets hasNextPage and refreshes wish-list
 * state. page, isLoading and hasNextPage are shared by these steps; onLoadMore advances the page,
 * and a sort or filter change goes through reloadProducts to restart from page 1. Wish-list
 * actions go through WishListViewModel: signed-in users are first resolved to a wish list, guests
 * are identified by a stored UUID, and each response handler hides the shared loader.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUID
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUIDOrNew
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductDetails
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.databinding.ActivityFilteredProductListBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.address.AddressActionClickListener
import com.bratelor.shopifymobileapp.ui.address.AddressActivityClickListener
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.filter.FilterBottomSheetDialog
import com.bratelor.shopifymobileapp.ui.filter.FilterName
import com.bratelor.shopifymobileapp.ui.filter.FilterValues
import com.bratelor.shopifymobileapp.ui.filter.HulkFilterType
import com.bratelor.shopifymobileapp.ui.filter.collectionSort.CollectionSortingDialog
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilteredProductListActivity : BaseActivity<ActivityFilteredProductListBinding>() {

    /**
     * Inflated on first access without synchronization, then reused for the activity's lifetime.
     */
    override val binding: ActivityFilteredProductListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFilteredProductListBinding.inflate(layoutInflater)
    }

    private val preferences: SharedPreferences by inject()
    private val mViewModel: FilteredProductListViewModel by viewModel()
    private val wishListViewModel: WishListViewModel by viewModel()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()

    /**
     * Read once at creation; each label below falls back to a built-in English string when this or
     * its field is null.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    private var collectionHandle: String? = null
    /**
     * Selected tags joined with "+", split that way in getHulkFilters; replaced when the filter
     * dialog applies new tags.
     */
    private var filteredKeys: String? = null
    private var collectionTitle: String? = null

    private val productsList = ArrayList<FilteredProductModel>()
    private lateinit var productListAdapter: FilteredProductListAdapter
    /**
     * 1-based number of the page being or last requested; moved back when a request fails or never
     * starts.
     */
    private var page = 1
    private var hasNextPage = false
    /**
     * True while a page request is in flight; onLoadMore checks it so requests do not overlap.
     */
    private var isLoading = false

    private var sortIndex = 0
    /**
     * Sent as sort_by; "manual" is used at start and whenever the chosen sort option has no global
     * key.
     */
    private var sortKey: String = "manual"

    /**
     * Product waiting to be added for a signed-in user while their wish lists are fetched or
     * created; cleared once the add request is sent.
     */
    private var wishListProduct: FilteredProductModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: setToolbar needs the title, initViews reads filteredKeys, and
        // productListAdapter must be assigned before the observers or getProducts can deliver a
        // response to it.
        getIntentData()
        setToolbar()
        initViews()
        setDataToAdapter()
        listenToViewModel()
        getProducts()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the wish-list marks on every return, so they reflect changes made while the
        // screen was hidden.
        getWishListStatus()
    }

    private fun getIntentData() {
        collectionHandle = intent.getStringExtra("collectionHandle")
        filteredKeys = intent.getStringExtra("filteredKeys")
        collectionTitle = intent.getStringExtra("title")
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.imageLeftMenu.setOnClickListener(FilteredProductListClickListener(this, 0))
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text = collectionTitle ?: ""
    }

    private fun initViews() {
        binding.tvSort.text = mLanguage?.sortButton ?: "Sort"
        binding.tvFilter.text = mLanguage?.filterButton ?: "Filter"
        binding.layoutSorting.beVisible()
        binding.tvSort.setOnClickListener(AddressActivityClickListener(this, 1))
        binding.tvFilter.setOnClickListener(FilteredProductListFilterListener(this, 0))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(AddressActionClickListener(this, 1))
        // The filter button is hidden when no configured item has a non-empty tag list.
        if (getHulkFilters().isEmpty()) binding.tvFilter.beGone()
    }

    private fun setDataToAdapter() {
        productListAdapter = FilteredProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            AppFeatures.isWishListEnabled,
            FilteredProductListActivitySetDataToAdapterClosure(this),
            FilteredProductListActivitySetDataToAdapterClosure2(this),
            FilteredProductListActivitySetDataToAdapterClosure3(this),
            FilteredProductListActivitySetDataToAdapterClosure4(this)
        )
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        binding.rvProductList.adapter = productListAdapter
    }

    private fun listenToViewModel() {
        val productsClosure = FilteredProductListActivityListenToViewModelClosure3(this)
        // Null emissions are ignored.
        observe(mViewModel.productsResponse) { it?.let(productsClosure) }
        // A failed page is rolled back (page 3 becomes 2), so the next load-more asks for the same
        // page again; page 1 is never decremented.
        observe(mViewModel.errorResponse) { error ->
            if (page > 1) page--
            handleAPIError(error)
        }
        observe(wishListViewModel.wishListsResponse, FilteredProductListActivityListenToViewModelClosure4(this))
        observe(wishListViewModel.addToWishListResponse, FilteredProductListActivityListenToViewModelClosure5(this))
        observe(wishListViewModel.deleteFromWishListResponse, FilteredProductListActivityListenToViewModelClosure6(this))
        observe(wishListViewModel.allWishListProductsGuestResponse, FilteredProductListActivityListenToViewModelClosure7(this))
        observe(wishListViewModel.productStatusResponse, FilteredProductListActivityListenToViewModelClosure8(this))
        observe(wishListViewModel.createWishListResponse, FilteredProductListActivityListenToViewModelClosure9(this))
        observe(wishListViewModel.errorResponse, ::handleAPIError)
    }

    private fun getProducts() {
        // Without a connection no request is made and isLoading stays false, which onLoadMore
        // relies on.
        if (!Utils.checkConnection(this)) {
            showNoInternetView()
            return
        }
        binding.layoutNoInternet.mainLayout.beGone()
        isLoading = true
        // The full-screen loader covers the first page; later pages show only the small progress
        // bar.
        if (page == 1) binding.layoutLoader.beVisible() else binding.progressBar.beVisible()
        val queries = hashMapOf(
            "page" to page.toString(),
            "limit" to PAGE_LIMIT.toString(),
            "sort_by" to sortKey
        )
        mViewModel.getFilteredProducts(collectionHandle, filteredKeys, queries)
    }

    internal fun onLoadMore() {
        if (hasNextPage && !isLoading) {
            page++
            getProducts()
            // If getProducts returned early for lack of a connection, isLoading is still false and
            // the increment is undone; e.g. page 2 goes back to 1, and a later call retries page
            // 2.
            if (!isLoading) page--
        }
    }

    internal fun handleProductsResponse(products: ArrayList<FilteredProductModel>) {
        hideLoaders()
        // A full page means more may follow: with PAGE_LIMIT 20, 20 items keep paging and 13 stop
        // it; a total that is an exact multiple of 20 costs one extra empty request.
        hasNextPage = products.size >= PAGE_LIMIT
        productsList.addAll(products)
        productListAdapter.notifyDataSetChanged()
        // The placeholder appears only when no page so far has produced any product.
        if (productsList.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
        // Wish-list marks are refreshed for the whole list, including the page just added.
        getWishListStatus()
    }

    private fun reloadProducts() {
        // Paging is reset and the grid cleared before the request, so old results do not stay on
        // screen under a new sort or filter.
        page = 1
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        getProducts()
    }

    private fun handleAPIError(error: Throwable?) {
        hideLoaders()
        // When products are already listed, an error only shows a message and the list stays
        // visible.
        if (productsList.isEmpty()) showPlaceHolder()
        showMessage(error?.localizedMessage)
    }

    private fun hideLoaders() {
        isLoading = false
        mLoader.hide()
        binding.layoutLoader.beGone()
        binding.progressBar.beGone()
    }

    private fun showPlaceHolder() {
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text =
            mLanguage?.filterProductNotFind ?: "No products found"
        binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.clearButton ?: "Clear All"
        binding.layoutPlaceHolder.buttonPlaceHolder.beVisible()
    }

    private fun showNoInternetView() {
        hideLoaders()
        // With products already listed, only a snackbar appears instead of the full-screen
        // no-internet view.
        if (productsList.isNotEmpty()) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun showMessage(message: String?) {
        // Null or empty messages, such as an error without a localized message, are dropped
        // without any feedback.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // Applies the app's sub-heading font to the snackbar text.
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    /** Tag groups configured for the collection page: each item's filter value is a comma separated tag list. */
    private fun getHulkFilters(): ArrayList<FilterName> {
        val filters = arrayListOf<FilterName>()
        // filteredKeys "red+blue" gives the selected tags [red, blue]; a null value selects
        // nothing.
        val selectedTags = filteredKeys?.split("+") ?: emptyList()
        // An item with filterValue "red, green, ," yields the tags [red, green] after trimming and
        // dropping blanks, a selected count of 1, and the values red (selected) and green (not).
        // Items without tags are skipped, and a null title falls back to name.
        BaseApplication.collectionSettings.items?.forEach { item ->
            val tags = item.filterValue?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            if (!tags.isNullOrEmpty()) {
                filters.add(
                    FilterName(
                        item.title ?: item.name,
                        tags.count { selectedTags.contains(it) },
                        ArrayList(tags.map { FilterValues(it, selectedTags.contains(it)) })
                    )
                )
            }
        }
        return filters
    }

    private fun openSortingDialog() {
        CollectionSortingDialog.Builder(this)
            .selectedOptionIndex(sortIndex)
            .onOptionSelected { position, _, _, globalSortKey, _ ->
                sortIndex = position
                // A null global key falls back to "manual", and any selection restarts the list
                // from page 1.
                sortKey = globalSortKey ?: "manual"
                reloadProducts()
            }
            .show()
    }

    private fun openFilterDialog() {
        FilterBottomSheetDialog.Builder(this)
            .collectionHandle(collectionHandle)
            .collectionTitle(collectionTitle)
            .filterData(HulkFilterType(getHulkFilters()))
            .onHulkFilterApply { tags ->
                supportFragmentManager.findFragmentByTag("FilterBottomSheetDialog")
                    ?.let { (it as? FilterBottomSheetDialog)?.dismiss() }
                // Applying an empty tag selection closes the screen instead of listing the
                // unfiltered collection.
                if (tags.isEmpty()) {
                    finish()
                    return@onHulkFilterApply
                }
                // The new tag string replaces filteredKeys, which getHulkFilters also reads, so
                // reopening the dialog shows it as selected.
                filteredKeys = tags
                reloadProducts()
            }
            .onFilterClear {
                supportFragmentManager.findFragmentByTag("FilterBottomSheetDialog")
                    ?.let { (it as? FilterBottomSheetDialog)?.dismiss() }
                // Clearing the filters also closes the screen.
                finish()
            }
            .show()
    }

    internal fun onProductSelected(product: FilteredProductModel) {
        // Products without an id are ignored; the id is passed encoded under "ProductKey".
        val id = product.product?.id ?: return
        startActivity(
            Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: FilteredProductModel) {
        val id = product.product?.id ?: return
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // The loader stays up until showQuickViewDialog or the null-result branch below hides it.
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        val onQuickAdd = FilteredProductListActivityOnQuickAddClosure(this)
        // A null edge only hides the loader, on the UI thread; a non-null edge is passed to the
        // quick-add closure.
        productDetailsViewModel.getProductDetails2(body) { edge ->
            if (edge != null) onQuickAdd(edge) else runOnUiThread { mLoader.hide() }
        }
    }

    internal fun showQuickViewDialog(edge: ShopifyProductEdge?) {
        // Posted to the UI thread; the loader is hidden before the check, so a missing node ends
        // quietly with no dialog.
        runOnUiThread {
            mLoader.hide()
            if (edge?.node == null) return@runOnUiThread
            ProductQuickViewDialog.Builder(this)
                .productData(edge)
                .onAddToCart { cart, isAvailableForSale -> addProductToCart(cart, isAvailableForSale) }
                .show()
        }
    }

    private fun addProductToCart(cart: CartModel, isAvailableForSale: Boolean) {
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the add is tied to this activity's lifecycle.
            cartManager.performAddToCart(cart, isAvailableForSale, FilteredProductListActivityAddProductToCartClosure1x1(this@FilteredProductListActivity))
        }
    }

    internal fun onProductWishListed(product: FilteredProductModel, isInWishlist: Boolean, position: Int) {
        val productId = product.product?.id ?: return
        val wishListed = isInWishlist
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        // A signed-in removal is sent directly. Adding needs a wish list id, so the product is
        // kept in wishListProduct and the user's wish lists are fetched first;
        // handleWishListsResponse continues from there.
        if (preferences.isLoggedIn) {
            if (wishListed) {
                wishListViewModel.removeProductFromWishList(AddProductToWishList().apply {
                    customerId = decodeUserId()
                    this.productId = productId
                    // Only the first variant's id is sent, as in every wish-list request on this
                    // screen.
                    variantId = product.product.variants?.getOrNull(0)?.id
                    shop = BaseApplication.DEV_URL
                })
            } else {
                wishListProduct = product
                wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
            }
        } else {
            // Guests send their own request, identified by preferences.wishListGuestUUIDOrNew, and
            // add or remove through the guest calls directly.
            val body = AddProductToWishListGuest().apply {
                this.productId = productId
                variantId = product.product.variants?.getOrNull(0)?.id
                uuid = preferences.wishListGuestUUIDOrNew
                shop = BaseApplication.DEV_URL
            }
            if (wishListed) wishListViewModel.removeProductFromWishListGuest(body)
            else wishListViewModel.addProductToWishListGuest(body)
        }
    }

    private fun decodeUserId(): String? = decodeShopifyId(preferences.userId)

    private fun getWishListStatus() {
        // Skipped when the wish-list feature is off or nothing is listed.
        if (!AppFeatures.isWishListEnabled || productsList.isEmpty()) return
        if (preferences.isLoggedIn) {
            // Signed-in users request a status for every listed product, each built as product_id
            // plus its first variant_id through a JsonObject.
            wishListViewModel.getProductStatus(AdvancedWishListProductStatus().apply {
                customerId = decodeUserId()
                shop = BaseApplication.DEV_URL
                ids = ArrayList(productsList.map { product ->
                    Gson().fromJson(JsonObject().apply {
                        addProperty("product_id", product.product?.id)
                        addProperty("variant_id", product.product?.variants?.getOrNull(0)?.id)
                    }, AdvancedWishListProductDetails::class.java)
                })
            })
        } else {
            // Guests fetch all of their wish-listed products instead.
            wishListViewModel.getAllWishListProductsGuest(BaseApplication.DEV_URL, preferences.wishListGuestUUID)
        }
    }

    internal fun handleWishListsResponse(wishLists: ArrayList<AdvancedWishListModel>?) {
        // A response with no pending product only hides the loader.
        val product = wishListProduct ?: run { mLoader.hide(); return }
        // With no wish list yet, one named "My Wishlist" is created. wishListProduct stays set, so
        // handleCreateWishListResponse fetches the lists again and this method runs a second time.
        if (wishLists.isNullOrEmpty()) {
            wishListViewModel.createAWishList(CreateAWishList().apply {
                customerId = decodeUserId()
                name = "My Wishlist"
                shop = BaseApplication.DEV_URL
            })
            return
        }
        // The default list is used, or the first one when none is marked as default.
        val wishList = wishLists.firstOrNull { it.isDefault } ?: wishLists[0]
        // Cleared before sending, so a later lists response does not add the product a second
        // time.
        wishListProduct = null
        wishListViewModel.addProductToWishList(AddProductToWishList().apply {
            customerId = decodeUserId()
            productId = product.product?.id
            variantId = product.product?.variants?.getOrNull(0)?.id
            wishListIds = arrayListOf(wishList.id)
            shop = BaseApplication.DEV_URL
        })
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        // Resumes the pending add by fetching the lists again, now including the newly created
        // one.
        if (wishListProduct != null) wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
        else mLoader.hide()
    }

    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        // Re-fetches the statuses, so the product's mark reflects the add.
        getWishListStatus()
    }

    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        getWishListStatus()
    }

    internal fun handleGuestWishListProductsResponse(products: AdvancedWishListProducts?) {
        mLoader.hide()
        val ids = ArrayList(products?.data?.mapNotNull { it.productId } ?: emptyList())
        productListAdapter.wishListedProducts(ids)
    }

    internal fun handleWishListProductsStatusResponse(products: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        // A product counts as wish-listed when either isExist or status is true.
        val ids = ArrayList(products?.filter { it.isExist || it.status }?.mapNotNull { it.productId } ?: emptyList())
        productListAdapter.wishListedProducts(ids)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val header = BaseApplication.header
        menuInflater.inflate(R.menu.menu_cart, menu)
        val searchMenu = menu.findItem(R.id.search)
        val cartMenu = menu.findItem(R.id.cart)
        // Header settings can hide search or cart; when a setting is null, the menu's own
        // visibility is kept.
        header?.search?.let { searchMenu?.isVisible = it }
        header?.cart?.let { cartMenu?.isVisible = it }

        val searchActionView = searchMenu?.actionView as CoordinatorLayout
        val searchLayout = searchActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        searchActionView.findViewById<ImageView>(R.id.menu_search_icon)
            .loadImage(header?.searchIcon?.src, R.drawable.ic_search_new)

        val cartActionView = cartMenu?.actionView as ConstraintLayout
        val cartLayout = cartActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val textViewMenuBadge = cartActionView.findViewById<TextView>(R.id.menu_badge)
        cartActionView.findViewById<ImageView>(R.id.menu_cart_icon)
            .loadImage(header?.cartIcon?.src, R.drawable.ic_cart_new)

        val badgeClosure = FilteredProductListActivityOnCreateOptionsMenuClosure5(textViewMenuBadge)
        // The cart badge follows the stored quantity count for as long as this activity observes
        // it.
        database.getQuantityCount().observe(
            this,
            FilteredProductListActivitySamAndroidxLifecycleObserverClosure0 { badgeClosure(it as Int?) }
        )
        // The custom action views receive the taps, so these are routed to onOptionsItemSelected
        // by hand.
        cartLayout.setOnClickListener { onOptionsItemSelected(cartMenu) }
        searchLayout.setOnClickListener { onOptionsItemSelected(searchMenu) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            // Sent only when Google Analytics is enabled.
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.collectionPage)
        }
    }

    companion object {
        /**
         * Page size sent as limit, and the threshold used to decide hasNextPage.
         */
        private const val PAGE_LIMIT = 20

        /**
         * Static entry points take the activity as a parameter and reach its private members.
         */
        @JvmStatic
        fun onBackClick(activity: FilteredProductListActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * Opens the tag filter dialog.
         */
        @JvmStatic
        fun onFilterClick(activity: FilteredProductListActivity, view: View) {
            activity.openFilterDialog()
        }

        /**
         * Opens the sorting dialog.
         */
        @JvmStatic
        fun handlePrimaryClick(activity: FilteredProductListActivity, view: View) {
            activity.openSortingDialog()
        }

        /**
         * Closes the screen.
         */
        @JvmStatic
        fun handleSecondaryClick(activity: FilteredProductListActivity, view: View) {
            activity.finish()
        }
    }
}
