/*
 * Shows a paged two-column grid of one collection's products, loaded from a Boost filter query,
 * with sorting, filtering, quick view to cart and wishlist toggling. onCreate reads the intent
 * extras, builds the toolbar and adapter, subscribes to the view models and requests page 1;
 * loadMoreProducts asks for later pages, and each response is appended to productsList. The fields
 * page, isLoading, hasNextPage, sortKey and boostFilters carry state between a request and its
 * response: getFilterQuery reads them, hideLoaders clears isLoading, and a failed later page steps
 * page back. For a logged-in user, adding to the wishlist is a chain of calls (fetch lists, create
 * one if there are none, then add the pending product); guests call the guest endpoints directly.
 * After loads and wishlist changes, getWishListStatus refreshes the adapter's wishlisted ids.
 */
package com.bratelor.shopifymobileapp.ui.productList.boostProductList

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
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
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterOption
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.databinding.ActivityProductListBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.filter.FilterBottomSheetDialog
import com.bratelor.shopifymobileapp.ui.filter.BoostFilterType
import com.bratelor.shopifymobileapp.ui.filter.collectionSort.CollectionSortingDialog
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productList.ProductListViewModel
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.cart.CartBoostClickListener
import com.bratelor.shopifymobileapp.ui.cart.CartLoginClickListener
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoostProductListActivity : BaseActivity<ActivityProductListBinding>() {

    /**
     * This lazy has no synchronization, so the binding is inflated on first access and must only
     * be read from one thread.
     */
    override val binding: ActivityProductListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProductListBinding.inflate(layoutInflater)
    }

    private val preferences: SharedPreferences by inject()
    private val mViewModel: ProductListViewModel by viewModel()
    private val wishListViewModel: WishListViewModel by viewModel()
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()

    /**
     * Read once when the activity is built; every label below falls back to a fixed English text
     * when it is null.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    private var collectionHandle: String? = null
    private var collectionId: String? = null
    private var collectionTitle: String? = null

    /**
     * The adapter receives this same list, so it is changed in place and then notified. It holds
     * every loaded page and is cleared only by reloadProducts.
     */
    private val productsList = ArrayList<ProductModel>()
    private lateinit var productListAdapter: ProductListAdapter
    /**
     * Kept so that reloadProducts can reset the listener's previous total after the list is
     * cleared.
     */
    private var scrollListener: BoostProductListActivityOnScrollClosure? = null
    /**
     * Recomputed from the response totals; loadMoreProducts does nothing while it is false.
     */
    private var hasNextPage = false
    /**
     * True from the moment a request is sent until hideLoaders runs, which stops overlapping page
     * requests.
     */
    private var isLoading = false

    /**
     * Row index shown as selected when the sort dialog is reopened.
     */
    private var sortIndex = 0
    /**
     * Sent as the sort parameter; "manual" is both the default and the fallback when the dialog
     * gives no key.
     */
    private var sortKey: String = "manual"
    /**
     * Page numbers start at 1; page 1 means a fresh list and shows the full-screen loader.
     */
    private var page = 1
    private var totalProducts = 0
    /**
     * Filter options from the latest response, carrying the user's selections and ranges.
     */
    private var boostFilters = arrayListOf<BoostFilterOption>()

    /**
     * Product waiting to be added while the logged-in wishlist chain fetches or creates a list;
     * null when no add is pending.
     */
    private var wishListProduct: ProductModel? = null

    /**
     * The order matters: extras are read before the toolbar title and the query use them, and the
     * lateinit adapter must exist before any observer callback touches it. Loading starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setToolbar()
        initViews()
        setProductListAdapter()
        listenToViewModel()
        getProducts()
    }

    /**
     * Re-reads wishlist statuses each time the screen comes back; before the first page arrives
     * this does nothing because the list is empty.
     */
    override fun onResume() {
        super.onResume()
        getWishListStatus()
    }

    private fun getIntentData() {
        collectionHandle = intent.getStringExtra("collectionHandle")
        collectionId = intent.getStringExtra("collectionId")
        collectionTitle = intent.getStringExtra("title")
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text = collectionTitle ?: ""
    }

    private fun initViews() {
        binding.tvSort.text = mLanguage?.sortButton ?: "Sort"
        binding.tvFilter.text = mLanguage?.filterButton ?: "Filter"
        binding.layoutSorting.beVisible()
        // Both tabs get click listeners, but filter is hidden here until a response brings filter
        // options.
        binding.tvSort.setOnClickListener(CartLoginClickListener(this, 2))
        binding.tvFilter.setOnClickListener(CartBoostClickListener(this, 2))
        binding.tvFilter.beGone()
    }

    private fun setProductListAdapter() {
        productListAdapter = ProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            AppFeatures.isWishListEnabled,
            BoostProductListActivitySetProductListAdapterClosure(this),
            BoostProductListActivitySetProductListAdapterClosure2(this),
            BoostProductListActivitySetProductListAdapterClosure3(this)
        )
        // Two columns per row.
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.adapter = productListAdapter
        scrollListener = BoostProductListActivityOnScrollClosure(layoutManager, this)
        scrollListener?.let { binding.rvProductList.addOnScrollListener(it) }
    }

    private fun listenToViewModel() {
        observe(mViewModel.boostProductsResponse, BoostProductListActivityListenToViewModelClosure(this))
        // If a later page fails, page is moved back so the next loadMoreProducts asks for the same
        // page again. For example, page 3 fails, page becomes 2, and the next scroll increments it
        // to 3. isLoading is checked here before handleAPIError clears it.
        observe(mViewModel.errorResponse) { error ->
            if (isLoading && page > 1) page--
            handleAPIError(error)
        }
        observe(wishListViewModel.wishListsResponse, BoostProductListActivityListenToViewModelClosure2(this))
        observe(wishListViewModel.addToWishListResponse, BoostProductListActivityListenToViewModelClosure3(this))
        observe(wishListViewModel.deleteFromWishListResponse, BoostProductListActivityListenToViewModelClosure4(this))
        observe(wishListViewModel.allWishListProductsGuestResponse, BoostProductListActivityListenToViewModelClosure5(this))
        observe(wishListViewModel.productStatusResponse, BoostProductListActivityListenToViewModelClosure6(this))
        observe(wishListViewModel.createWishListResponse, BoostProductListActivityListenToViewModelClosure7(this))
        // Wishlist errors use the same handler, so the loaders are hidden and the message is
        // shown.
        observe(wishListViewModel.errorResponse, ::handleAPIError)
    }

    private fun getProducts() {
        // When offline, this undoes loadMoreProducts' increment and returns without setting
        // isLoading, so a later scroll can try the same page again.
        if (!Utils.checkConnection(this)) {
            if (page > 1) page--
            showNoInternetView()
            return
        }
        binding.layoutNoInternet.mainLayout.beGone()
        isLoading = true
        // The full-screen loader is used for the first page and the small progress bar for later
        // pages.
        if (page == 1) binding.layoutLoader.beVisible() else binding.progressBar.beVisible()
        mViewModel.callBoostProducts(getFilterQuery())
    }

    /** Query string of the Boost filter API: collection, page, sort order and the selected filter values. */
    private fun getFilterQuery(): String {
        // For example, page 2 with the default sort starts as
        // "shop=<DEV_URL>&page=2&limit=20&sort=manual". When collectionId cannot be decoded,
        // collection_scope becomes 0.
        val query = StringBuilder("shop=${BaseApplication.DEV_URL}&page=$page&limit=$PAGE_LIMIT&sort=$sortKey")
        query.append("&collection_scope=${decodeShopifyId(collectionId) ?: 0}")
        query.append("&build_filter_tree=true&check_cache=true")
        boostFilters.forEach { option ->
            option.data.forEach { value ->
                if (option.displayType.equals("range", true)) {
                    // A range is sent only when min or max differs from the -1 value that marks it
                    // as cleared. For example, min 10F and max 50F append
                    // "&<optionId>[]=10.0:50.0".
                    if ((value.minValue ?: -1F) != -1F || (value.maxValue ?: -1F) != -1F) {
                        query.append("&${option.filterOptionId}[]=${value.minValue}:${value.maxValue}")
                    }
                } else if (value.selected) {
                    // For other display types, only selected values are sent. The key is
                    // URL-encoded, the label is used when the key is empty, and "" is used when
                    // the label is null.
                    query.append("&${option.filterOptionId}[]=${Uri.encode(value.key.ifEmpty { value.label ?: "" })}")
                }
            }
        }
        return query.toString()
    }

    fun loadMoreProducts() {
        // Blocks a second request while one is running and any request past the last page.
        if (hasNextPage && !isLoading) {
            page++
            getProducts()
        }
    }

    internal fun handleBoostProductsListResponse(data: BoostSearchData) {
        hideLoaders()
        // A missing total counts as 0, which makes hasNextPage false.
        totalProducts = data.totalProduct ?: 0
        data.products?.let { productsList.addAll(mViewModel.mapProductsForAdapter(it)) }
        // For example, with 45 products in total: after page 1 the list has 20, so more pages
        // remain; after page 3 it has 45, so paging stops.
        hasNextPage = productsList.size < totalProducts
        productListAdapter.notifyDataSetChanged()
        if (productsList.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
        // Filter options are replaced on every response so they match the latest results. Wishlist
        // statuses are then requested for all loaded products.
        data.filter?.options?.let { resetBoostFiltersBasedOnResponse(it) }
        getWishListStatus()
    }

    /** Takes the filter options of the response, keeping the values the user has already selected. */
    private fun resetBoostFiltersBasedOnResponse(options: ArrayList<BoostFilterOption>) {
        // type describes the list of BoostFilterValue that Gson produces in the round trip below.
        val type = BoostProductListActivityResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure15x1().type
        options.forEach { option ->
            val values: ArrayList<BoostFilterValue> =
                option.values?.let { Gson().fromJson(Gson().toJson(it), type) } ?: arrayListOf()
            // The previous option is matched by filterOptionId, and each value by both key and
            // label. A match copies the selection and range, so the user's choices survive a
            // reload; values the response no longer has are dropped.
            val previous = boostFilters.firstOrNull { it.filterOptionId == option.filterOptionId }
            values.forEach { value ->
                previous?.data?.firstOrNull { it.key == value.key && it.label == value.label }?.let {
                    value.selected = it.selected
                    value.minValue = it.minValue
                    value.maxValue = it.maxValue
                }
            }
            option.data = values
        }
        // The list is replaced outright, so options that are missing from this response lose their
        // selections and are left out of later queries.
        boostFilters = options
        // The filter tab is shown only when the feature is on and options exist; it is never
        // hidden again here.
        if (AppFeatures.isFilteringEnabled && boostFilters.isNotEmpty()) binding.tvFilter.beVisible()
    }

    /**
     * Used after a sort or filter change. The page count and list start over, and the scroll
     * listener's count is reset to 0 so paging tracks the new list. hasNextPage is set again when
     * the response arrives.
     */
    private fun reloadProducts() {
        page = 1
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        scrollListener?.setPreviousTotal(0)
        getProducts()
    }

    /**
     * Products already shown stay visible; the placeholder appears only when nothing has been
     * loaded.
     */
    private fun handleAPIError(error: Throwable?) {
        hideLoaders()
        if (productsList.isEmpty()) showPlaceHolder()
        showMessage(error?.localizedMessage)
    }

    private fun hideLoaders() {
        // Every response and error path passes through here, which is what lets the next page
        // load.
        isLoading = false
        mLoader.hide()
        binding.layoutLoader.beGone()
        binding.progressBar.beGone()
    }

    private fun showPlaceHolder() {
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text =
            mLanguage?.noProductToCategory ?: "No products found"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
    }

    private fun showNoInternetView() {
        hideLoaders()
        // When products are already shown, only a snackbar appears instead of the full no-internet
        // layout.
        if (productsList.isNotEmpty()) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\nPlease check your internet settings."
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    private fun showMessage(message: String?) {
        // Null or empty messages show nothing, so responses without a message stay silent.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // When appSubHeadingFont is null, the safe call yields null and the snackbar keeps its
            // default typeface.
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    private fun openSortingDialog() {
        CollectionSortingDialog.Builder(this)
            .selectedOptionIndex(sortIndex)
            .onOptionSelected { position, _, _, globalSortKey, _ ->
                sortIndex = position
                // A new sort always reloads from page 1.
                sortKey = globalSortKey ?: "manual"
                reloadProducts()
            }
            .show()
    }

    private fun openFilterDialog() {
        // The dialog cannot open until a response has supplied filter options.
        if (boostFilters.isEmpty()) return
        FilterBottomSheetDialog.Builder(this)
            .collectionHandle(collectionHandle)
            .collectionTitle(collectionTitle)
            .filterData(BoostFilterType(boostFilters))
            .onBoostFilterApply { filters ->
                dismissFilterDialog()
                // The dialog's list replaces the current options, with its selections, before
                // reloading.
                boostFilters = filters
                reloadProducts()
            }
            .onFilterClear {
                dismissFilterDialog()
                // Clearing marks each value unselected and sets the -1 range values that
                // getFilterQuery skips. The options stay, but the reload is sent without filters.
                boostFilters.forEach { option ->
                    option.data.forEach {
                        it.selected = false
                        it.minValue = -1F
                        it.maxValue = -1F
                    }
                }
                reloadProducts()
            }
            .show()
    }

    /**
     * Looks up the dialog by tag; nothing happens if no dialog with that tag is showing.
     */
    private fun dismissFilterDialog() {
        (supportFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? FilterBottomSheetDialog)?.dismiss()
    }

    internal fun onProductSelected(product: ProductModel) {
        // Products without an id are ignored; the id is encoded before it is passed as
        // "ProductKey".
        val id = product.id ?: return
        startActivity(
            Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: ProductModel) {
        val id = product.id ?: return
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // The loader stays up until the details arrive. When no edge comes back it is hidden on
        // the UI thread, because the callback's thread is not assumed to be the UI thread.
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        val onQuickAdd = BoostProductListActivityOnQuickAddClosure(this)
        productDetailsViewModel.getProductDetails2(body) { edge ->
            if (edge != null) onQuickAdd(edge) else runOnUiThread { mLoader.hide() }
        }
    }

    /**
     * The loader is hidden in every case; no dialog opens when the edge or its node is null.
     */
    internal fun showQuickViewDialog(edge: ShopifyProductEdge?) {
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
        // Runs in the lifecycle scope, so the add is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            cartManager.performAddToCart(cart, isAvailableForSale, BoostProductListActivityAddProductToCartClosure1x1(this@BoostProductListActivity))
        }
    }

    internal fun onProductWishListed(product: ProductModel, wishListed: Boolean, position: Int) {
        val productId = product.id ?: return
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        // A logged-in user removes the product directly. Adding stores the product and fetches the
        // lists first, and the add continues in handleWishListsResponse.
        if (preferences.isLoggedIn) {
            if (wishListed) {
                wishListViewModel.removeProductFromWishList(AddProductToWishList().apply {
                    customerId = decodeUserId()
                    this.productId = productId
                    variantId = product.variantId
                    shop = BaseApplication.DEV_URL
                })
            } else {
                wishListProduct = product
                wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
            }
        } else {
            // Guest calls carry preferences.wishListGuestUUIDOrNew; the wishListed flag chooses
            // between removing and adding.
            val body = AddProductToWishListGuest().apply {
                this.productId = productId
                variantId = product.variantId
                uuid = preferences.wishListGuestUUIDOrNew
                shop = BaseApplication.DEV_URL
            }
            if (wishListed) wishListViewModel.removeProductFromWishListGuest(body)
            else wishListViewModel.addProductToWishListGuest(body)
        }
    }

    private fun decodeUserId(): String? = decodeShopifyId(preferences.userId)

    private fun getWishListStatus() {
        // Does nothing when the feature is off or no products are loaded.
        if (!AppFeatures.isWishListEnabled || productsList.isEmpty()) return
        if (preferences.isLoggedIn) {
            wishListViewModel.getProductStatus(AdvancedWishListProductStatus().apply {
                customerId = decodeUserId()
                shop = BaseApplication.DEV_URL
                // Each product is sent as product_id and variant_id, built as a JsonObject and
                // converted by Gson into AdvancedWishListProductDetails.
                ids = ArrayList(productsList.map { product ->
                    Gson().fromJson(JsonObject().apply {
                        addProperty("product_id", product.id)
                        addProperty("variant_id", product.variantId)
                    }, AdvancedWishListProductDetails::class.java)
                })
            })
        } else {
            wishListViewModel.getAllWishListProductsGuest(BaseApplication.DEV_URL, preferences.wishListGuestUUID)
        }
    }

    internal fun handleWishListsResponse(wishLists: ArrayList<AdvancedWishListModel>?) {
        // Without a pending product, the response only hides the loader.
        val product = wishListProduct ?: run { mLoader.hide(); return }
        // When there are no lists, one named "My Wishlist" is created and the pending product is
        // kept; handleCreateWishListResponse then fetches the lists again, which brings the flow
        // back here.
        if (wishLists.isNullOrEmpty()) {
            wishListViewModel.createAWishList(CreateAWishList().apply {
                customerId = decodeUserId()
                name = "My Wishlist"
                shop = BaseApplication.DEV_URL
            })
            return
        }
        // The default list is preferred, otherwise the first one. The pending product is cleared
        // before the add, so a later list response does not add it again.
        val wishList = wishLists.firstOrNull { it.isDefault } ?: wishLists[0]
        wishListProduct = null
        wishListViewModel.addProductToWishList(AddProductToWishList().apply {
            customerId = decodeUserId()
            productId = product.id
            variantId = product.variantId
            wishListIds = arrayListOf(wishList.id)
            shop = BaseApplication.DEV_URL
        })
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        // The chain continues only while an add is still pending; otherwise the loader is hidden.
        if (wishListProduct != null) wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
        else mLoader.hide()
    }

    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        // Statuses are fetched again so the adapter shows the change.
        getWishListStatus()
    }

    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        getWishListStatus()
    }

    internal fun handleGuestWishListProductsResponse(products: AdvancedWishListProducts?) {
        mLoader.hide()
        // Guest statuses: every returned product id counts as wishlisted; null data clears them
        // all.
        val ids = ArrayList(products?.data?.mapNotNull { it.productId } ?: emptyList())
        productListAdapter.wishListedProducts(ids)
    }

    internal fun handleWishListProductsStatusResponse(products: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        // Logged-in statuses: a product counts as wishlisted when isExist or status is true.
        val ids = ArrayList(products?.filter { it.isExist || it.status }?.mapNotNull { it.productId } ?: emptyList())
        productListAdapter.wishListedProducts(ids)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val header = BaseApplication.header
        menuInflater.inflate(R.menu.menu_cart, menu)
        val searchMenu = menu.findItem(R.id.search)
        val cartMenu = menu.findItem(R.id.cart)
        // Visibility follows the header flags only when they are present; otherwise the menu
        // resource decides.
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

        val badgeClosure = BoostProductListActivityOnCreateOptionsMenuClosure5(textViewMenuBadge)
        // The cart badge follows the stored quantity count for as long as the activity is alive.
        database.getQuantityCount().observe(
            this,
            BoostProductListActivitySamAndroidxLifecycleObserverClosure0(badgeClosure)
        )
        // Taps on the custom action layouts are passed on to onOptionsItemSelected, so cart and
        // search work the same as a menu item.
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
        // The screen event is sent only when analytics is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.collectionPage)
        }
    }

    companion object {
        /**
         * Sent as the limit parameter; hasNextPage relies on the response total, not on this size.
         */
        private const val PAGE_LIMIT = 20

        /**
         * Static entry points that take the activity and call its private dialog openers; the view
         * argument is not used.
         */
        @JvmStatic
        fun onFilterClick(activity: BoostProductListActivity, view: View) {
            activity.openFilterDialog()
        }

        @JvmStatic
        fun onSortClick(activity: BoostProductListActivity, view: View) {
            activity.openSortingDialog()
        }
    }
}
