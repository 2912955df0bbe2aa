/*
 * Shows a two-column grid of products handed over in the launching intent's "data" extra, under
 * the title from its "title" extra, and lets the user open a product or add it to or remove it
 * from a wish list. The list is filled only in onCreate and is never reloaded. onResume and each
 * add or delete handler ask the wish-list view model which of these products are already saved,
 * and the status handlers pass the matching ids to the adapter. Logged-in users go through a
 * chain: fetch their lists, create one if there are none, then add, with the pending product kept
 * in wishListProduct. Guests add or remove directly under a stored UUID.
 */
package com.bratelor.shopifymobileapp.ui.productList.others

import android.content.Intent
import android.content.SharedPreferences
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
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.ActivityOthersProductListBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherProductsListActivity : BaseActivity<ActivityOthersProductListBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, which is sound as long as the binding is first read
     * on the main thread.
     */
    override val binding: ActivityOthersProductListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOthersProductListBinding.inflate(layoutInflater)
    }

    private val preferences: SharedPreferences by inject()
    private val wishListViewModel: WishListViewModel by viewModel()

    /**
     * Read once when the activity is constructed; while it is null, the English literals in this
     * class are used instead.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * This same list instance is handed to the adapter, so it is filled in place and never
     * replaced.
     */
    private val productsList = ArrayList<ShopifyProductNode>()
    private lateinit var productsAdapter: OtherProductsAdapter
    /**
     * Product waiting to be added for a logged-in user while the wish lists are fetched or
     * created. It is set in onProductWishListed and cleared in handleWishListsResponse just before
     * the add request is sent.
     */
    private var wishListProduct: ShopifyProductNode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setProductsToList()
        listenToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the saved state every time the screen returns to the foreground, so changes
        // made while it was hidden show up.
        getWishListStatus()
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text = intent.getStringExtra("title") ?: ""
    }

    @Suppress("UNCHECKED_CAST")
    private fun setProductsToList() {
        // API 33 and later go through the typed helper, and older versions use the untyped
        // getSerializableExtra. If the extra is missing or is not an ArrayList, the safe cast
        // yields null and the list stays empty. The element type is not checked by the cast.
        val data = if (Build.VERSION.SDK_INT >= 33) ProductListIntentExtras.getProductListDataExtra(intent)
        else intent.getSerializableExtra("data")
        (data as? ArrayList<ShopifyProductNode>)?.let { productsList.addAll(it) }
        productsAdapter = OtherProductsAdapter(
            productsList,
            BaseApplication.collectionSettings,
            OtherProductsListActivitySetProductsToListClosure(this),
            OtherProductsListActivitySetProductsToListClosure2(this)
        )
        // Two products per row.
        binding.rvProductList.layoutManager = GridLayoutManager(this, 2)
        binding.rvProductList.adapter = productsAdapter
        // The products come from the intent rather than the network, so the loader is hidden at
        // once.
        binding.layoutLoader.beGone()
        // An empty list shows the placeholder message with its button hidden, and the grid stays
        // empty.
        if (productsList.isEmpty()) {
            binding.layoutPlaceHolder.mainLayout.beVisible()
            binding.layoutPlaceHolder.tvPlaceholderMessage.text =
                mLanguage?.noProductToCategory ?: "No products found"
            binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        }
    }

    private fun listenToViewModel() {
        observe(wishListViewModel.wishListsResponse, OtherProductsListActivityListenToViewModelClosure(this))
        observe(wishListViewModel.addToWishListResponse, OtherProductsListActivityListenToViewModelClosure2(this))
        observe(wishListViewModel.deleteFromWishListResponse, OtherProductsListActivityListenToViewModelClosure3(this))
        observe(wishListViewModel.allWishListProductsGuestResponse, OtherProductsListActivityListenToViewModelClosure4(this))
        observe(wishListViewModel.productStatusResponse, OtherProductsListActivityListenToViewModelClosure5(this))
        observe(wishListViewModel.createWishListResponse, OtherProductsListActivityListenToViewModelClosure6(this))
        // Any view-model error ends the pending wish-list step: the loader is hidden and the error
        // text is shown.
        observe(wishListViewModel.errorResponse) { error ->
            mLoader.hide()
            showMessage(error?.localizedMessage)
        }
    }

    private fun showMessage(message: String?) {
        // Null or empty messages are dropped, so responses without a message show nothing.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun onProductSelected(product: ShopifyProductNode) {
        val id = product.id ?: return
        startActivity(
            Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", if (id.startsWith("gid://")) id else id.encodeProductID())
        )
    }

    /**
     * wishListed is the product's current state: true means remove and false means add. The loader
     * shown here stays up until a wish-list response or an error arrives.
     */
    internal fun onProductWishListed(product: ShopifyProductNode, wishListed: Boolean, position: Int) {
        // If the product id cannot be decoded, nothing is sent and no loader is shown.
        val productId = decodeShopifyId(product.id) ?: return
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        if (preferences.isLoggedIn) {
            if (wishListed) {
                wishListViewModel.removeProductFromWishList(AddProductToWishList().apply {
                    customerId = decodeUserId()
                    this.productId = productId
                    // Only the first variant is used; a product without variants sends a null
                    // variant id.
                    variantId = decodeShopifyId(product.variants?.edges?.getOrNull(0)?.node?.id)
                    shop = BaseApplication.DEV_URL
                })
            } else {
                // The product is only remembered at this point. The add request goes out after the
                // customer's wish lists come back.
                wishListProduct = product
                wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
            }
        } else {
            val body = AddProductToWishListGuest().apply {
                this.productId = productId
                variantId = decodeShopifyId(product.variants?.edges?.getOrNull(0)?.node?.id)
                // Reuses the stored guest UUID or creates a new one, so that guest additions and
                // the later status lookup share one key.
                uuid = preferences.wishListGuestUUIDOrNew
                shop = BaseApplication.DEV_URL
            }
            if (wishListed) wishListViewModel.removeProductFromWishListGuest(body)
            else wishListViewModel.addProductToWishListGuest(body)
        }
    }

    private fun decodeUserId(): String? = decodeShopifyId(preferences.userId)

    private fun getWishListStatus() {
        // No request is made when the feature is off or there is nothing to check.
        if (!AppFeatures.isWishListEnabled || productsList.isEmpty()) return
        if (preferences.isLoggedIn) {
            wishListViewModel.getProductStatus(AdvancedWishListProductStatus().apply {
                customerId = decodeUserId()
                shop = BaseApplication.DEV_URL
                // One entry per product. A JsonObject is converted by Gson into
                // AdvancedWishListProductDetails, which relies on that model mapping the JSON keys
                // "product_id" and "variant_id".
                ids = ArrayList(productsList.map { product ->
                    Gson().fromJson(JsonObject().apply {
                        addProperty("product_id", decodeShopifyId(product.id))
                        addProperty("variant_id", decodeShopifyId(product.variants?.edges?.getOrNull(0)?.node?.id))
                    }, AdvancedWishListProductDetails::class.java)
                })
            })
        } else {
            // Guests get their whole saved list rather than a per-product status, and
            // handleAllWishListProductsGuestResponse narrows it down.
            wishListViewModel.getAllWishListProductsGuest(BaseApplication.DEV_URL, preferences.wishListGuestUUID)
        }
    }

    internal fun handleWishListsResponse(wishLists: ArrayList<AdvancedWishListModel>?) {
        // A list response with no pending product only ends the loader.
        val product = wishListProduct ?: run { mLoader.hide(); return }
        // With no lists yet, a default one is created and wishListProduct is kept.
        // handleCreateWishListResponse then fetches the lists again while the product is still
        // pending.
        if (wishLists.isNullOrEmpty()) {
            wishListViewModel.createAWishList(CreateAWishList().apply {
                customerId = decodeUserId()
                name = "My Wishlist"
                shop = BaseApplication.DEV_URL
            })
            return
        }
        // The list flagged as default is preferred, otherwise the first one. The list is known to
        // be non-empty at this point.
        val wishList = wishLists.firstOrNull { it.isDefault } ?: wishLists[0]
        // Cleared before the request, so a later list response cannot add the same product a
        // second time.
        wishListProduct = null
        wishListViewModel.addProductToWishList(AddProductToWishList().apply {
            customerId = decodeUserId()
            productId = decodeShopifyId(product.id)
            variantId = decodeShopifyId(product.variants?.edges?.getOrNull(0)?.node?.id)
            wishListIds = arrayListOf(wishList.id)
            shop = BaseApplication.DEV_URL
        })
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        // The response body is ignored; only whether a product is still pending decides the next
        // step.
        if (wishListProduct != null) wishListViewModel.getListOfWishLists(BaseApplication.DEV_URL, decodeUserId())
        else mLoader.hide()
    }

    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        // Re-queries the saved state so the adapter reflects the change just made.
        getWishListStatus()
    }

    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        mLoader.hide()
        showMessage(response?.message)
        // Re-queries the saved state so the adapter reflects the removal just made.
        getWishListStatus()
    }

    internal fun handleAllWishListProductsGuestResponse(products: AdvancedWishListProducts?) {
        mLoader.hide()
        val ids = ArrayList(products?.data?.mapNotNull { it.productId } ?: emptyList())
        // Each saved id is passed in both raw and encoded form, so the adapter matches whichever
        // form the product ids use. For example, "123" becomes "123" plus "123".encodeProductID().
        productsAdapter.wishListedProducts(ArrayList(ids.flatMap { listOf(it, it.encodeProductID()) }))
    }

    internal fun handleWishListProductsStatusResponse(products: ArrayList<AdvancedWishListProductModel>?) {
        mLoader.hide()
        // A product counts as saved when either isExist or status is true; products without an id
        // are skipped.
        val ids = ArrayList(products?.filter { it.isExist || it.status }?.mapNotNull { it.productId } ?: emptyList())
        productsAdapter.wishListedProducts(ArrayList(ids.flatMap { listOf(it, it.encodeProductID()) }))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val header = BaseApplication.header
        menuInflater.inflate(R.menu.menu_cart, menu)
        val searchMenu = menu.findItem(R.id.search)
        val cartMenu = menu.findItem(R.id.cart)
        // The header settings change visibility only when they are non-null; otherwise the menu
        // XML default stands.
        header?.search?.let { searchMenu?.isVisible = it }
        header?.cart?.let { cartMenu?.isVisible = it }

        // The casts require menu_cart to give the search item a CoordinatorLayout action view and
        // the cart item a ConstraintLayout one; any other setup throws here.
        val searchActionView = searchMenu?.actionView as CoordinatorLayout
        val searchLayout = searchActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        searchActionView.findViewById<ImageView>(R.id.menu_search_icon)
            .loadImage(header?.searchIcon?.src, R.drawable.ic_search_new)

        val cartActionView = cartMenu?.actionView as ConstraintLayout
        val cartLayout = cartActionView.findViewById<RelativeLayout>(R.id.relativeLayoutMenu)
        val textViewMenuBadge = cartActionView.findViewById<TextView>(R.id.menu_badge)
        cartActionView.findViewById<ImageView>(R.id.menu_cart_icon)
            .loadImage(header?.cartIcon?.src, R.drawable.ic_cart_new)

        val badgeClosure = OtherProductsListActivityOnCreateOptionsMenuClosure5(textViewMenuBadge)
        // Observed with this activity as the lifecycle owner, so the cart badge follows the local
        // database count while the screen is active.
        database.getQuantityCount().observe(
            this,
            OtherProductsListActivitySamAndroidxLifecycleObserverClosure0 { badgeClosure(it as Int?) }
        )
        // Custom action views swallow taps, so they are routed to onOptionsItemSelected by hand.
        cartLayout.setOnClickListener { onOptionsItemSelected(cartMenu) }
        searchLayout.setOnClickListener { onOptionsItemSelected(searchMenu) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the cart and search items start screens; every item still reaches the
            // superclass.
            R.id.cart -> Utils.startNewActivity(this, Intent(this, ShoppingCartActivity::class.java))
            R.id.search -> Utils.startNewActivity(this, Intent(this, SearchActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun sendScreenEvent() {
        // A screen event is sent only while analytics is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.collectionPage)
        }
    }
}
