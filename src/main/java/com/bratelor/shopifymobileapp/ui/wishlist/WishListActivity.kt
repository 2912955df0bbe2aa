/*
 * Shows the products of one wishlist in a two-column grid, loaded page by page. A logged-in
 * customer sees either the list passed in or the default list found through getListOfWishLists. A
 * guest sees the list stored under their UUID when the store allows guests; otherwise a login
 * prompt is shown. Requests go through WishListViewModel, and its LiveData results come back to
 * the handle* methods observed in listenToViewModel. The list reloads on every resume and when the
 * connection returns while nothing is shown. Removing a product, or moving it to the cart, updates
 * the server and then the shared products list.
 */
package com.bratelor.shopifymobileapp.ui.wishlist

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.convertToCartModel
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.extensions.viewBinding
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUID
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.ActivityWishListBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ScreenType
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.WishListProductsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The products of one wishlist: the list picked on the wishlists screen ("advancedWishList" extra),
 * else the customer's default wishlist, else the guest wishlist when the store allows it.
 */
class WishListActivity : BaseActivity<ActivityWishListBinding>() {
    override val binding: ActivityWishListBinding by viewBinding(ActivityWishListBinding::inflate)
    private val preferences: SharedPreferences by inject()
    private val photoLoader: PhotoLoader by inject()
    private val mViewModel: WishListViewModel by viewModel()

    /**
     * Read once when the activity is created; later changes in BaseApplication are not picked up.
     */
    private var wishlistLanguage: AdvancedWishListStoreLanguageSettings? =
        BaseApplication.advancedWishListStoreSettings?.language
    private var mLanguage: AppLanguage? = BaseApplication.language

    private var advancedWishList: AdvancedWishListModel? = null
    /**
     * The id whose products are fetched: taken from the extra, or set by handleWishListsResponse
     * when the default list is looked up. It is unused for guests.
     */
    private var wishListId: String? = null
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by a
     * notify call.
     */
    private val products: ArrayList<AdvancedWishListProduct> = arrayListOf()
    private lateinit var adapter: WishListProductsAdapter
    /**
     * Pages start at 1; lastPage comes from the last products response, and isLoading blocks a
     * second page request until hideLoaders runs.
     */
    private var currentPage = 1
    private var lastPage = 1
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        advancedWishList = intent.getSerializableExtra("advancedWishList") as? AdvancedWishListModel
        wishListId = advancedWishList?.id
        setToolbar()
        setupAdapter()
        // The receiver unregisters itself with the activity, so nothing is unregistered by hand.
        launchListingAPI()
        listenToViewModel()
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener { onPrimaryActionClick(this, it) }
        binding.viewNoLogin.buttonLogin.setOnClickListener { onSecondaryActionClick(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start as well, so coming back from login or the product screen shows
        // fresh data.
        loadWishList()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.wishList)
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text =
            advancedWishList?.name ?: wishlistLanguage?.wishList?.my ?: "Wishlist"
    }

    private fun setupAdapter() {
        adapter = WishListProductsAdapter(
            products,
            BaseApplication.collectionSettings,
            photoLoader,
            { openProductDetailsScreen(it) },
            { model, _ -> removeProductFromWishList(model) },
            { onProductAddToCart(it) }
        ) {
            loadMoreProducts()
        }
        binding.rvWishList.layoutManager = GridLayoutManager(this, 2)
        binding.rvWishList.adapter = adapter
    }

    private fun listenToViewModel() {
        with(mViewModel) {
            observe(errorResponse, ::handleAPIError)
            observe(wishListsResponse, ::handleWishListsResponse)
            observe(wishListProducts, ::handleWishListProductsResponse)
            observe(deleteFromWishListResponse, ::handleDeleteFromWishListResponse)
        }
    }

    private fun launchListingAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
            this,
            object : ConnectionChangeReceiver() {
                override fun onConnectionChanged(isConnected: Boolean?) {
                    // Acts only while nothing is shown, so a connection blip does not wipe a
                    // loaded list.
                    if (isConnected == true && products.isEmpty()) {
                        binding.layoutNoInternet.mainLayout.beGone()
                        loadWishList()
                    } else if (isConnected == false && products.isEmpty()) {
                        callNoInternetView()
                    }
                }
            })
    }

    private fun callNoInternetView() {
        binding.layoutNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadWishList() {
        // When offline it returns at once, and the connection receiver loads the list once the
        // network is back.
        if (!Utils.checkConnection(this)) return
        binding.viewNoLogin.mainLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        // Page 1 makes handleWishListProductsResponse replace the list instead of appending to it.
        currentPage = 1
        if (preferences.isLoggedIn) {
            binding.progressBar.beVisible()
            if (advancedWishList != null) {
                getWishListProducts()
            } else {
                // No list was passed in, so all lists are fetched first, and
                // handleWishListsResponse picks one and loads its products.
                mViewModel.getListOfWishLists(BaseApplication.DEV_URL, preferences.userId.decodeShopifyId())
            }
        } else if (BaseApplication.advancedWishListStoreSettings?.general?.isGuestEnabled == true) {
            // A guest without a UUID has nothing saved, so the empty placeholder is shown without
            // a request.
            if (preferences.wishListGuestUUID.isNullOrEmpty()) {
                products.clear()
                adapter.notifyDataSetChanged()
                showPlaceHolder()
            } else {
                binding.progressBar.beVisible()
                getWishListProducts()
            }
        } else {
            products.clear()
            adapter.notifyDataSetChanged()
            showLoginView()
        }
    }

    private fun getWishListProducts() {
        isLoading = true
        if (preferences.isLoggedIn) {
            mViewModel.getProductsOfWishList(
                BaseApplication.DEV_URL,
                preferences.userId.decodeShopifyId(),
                wishListId,
                currentPage
            )
        } else {
            mViewModel.getProductsOfGuestWishList(BaseApplication.DEV_URL, preferences.wishListGuestUUID, currentPage)
        }
    }

    private fun loadMoreProducts() {
        // With currentPage 2 and lastPage 3, page 3 is requested; at 3 of 3, or while a request is
        // running, nothing happens.
        if (isLoading || currentPage >= lastPage) return
        currentPage++
        binding.progressBar.beVisible()
        getWishListProducts()
    }

    private fun hideLoaders() {
        isLoading = false
        mLoader.hide()
        binding.progressBar.beGone()
    }

    private fun showPlaceHolder() {
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_wishlist)
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = wishlistLanguage?.wishList?.emptyWishList
            ?: mLanguage?.noItemsAddedToWishList ?: "Your wishlist is empty"
        binding.layoutPlaceHolder.buttonPlaceHolder.text =
            mLanguage?.continueShoppingButton ?: "Continue shopping"
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun showLoginView() {
        binding.progressBar.beGone()
        binding.viewNoLogin.tvMessage.text = wishlistLanguage?.wishList?.forGuestLoginDisabled
            ?: mLanguage?.noLoginInWishList ?: "Please login to see your wishlist"
        binding.viewNoLogin.buttonLogin.text = mLanguage?.loginButton ?: "Login"
        binding.viewNoLogin.mainLayout.beVisible()
    }

    private fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    private fun openProductDetailsScreen(model: AdvancedWishListProduct) {
        val id = model.productId ?: return
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductKey", id.encodeProductID()))
    }

    private fun removeProductFromWishList(model: AdvancedWishListProduct) {
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // The loader is hidden by a handler once the response or the error arrives.
        mLoader.show()
        if (preferences.isLoggedIn) {
            mViewModel.removeProductFromWishList(AddProductToWishList().apply {
                customerId = preferences.userId.decodeShopifyId()
                productId = model.productId
                variantId = model.variantId
                // Only the list on screen is sent; when wishListId is null, null is sent.
                wishListIds = wishListId?.let { arrayListOf(it) }
                shop = BaseApplication.DEV_URL
            })
        } else {
            mViewModel.removeProductFromWishListGuest(AddProductToWishListGuest().apply {
                productId = model.productId
                variantId = model.variantId
                uuid = preferences.wishListGuestUUID
                shop = BaseApplication.DEV_URL
            })
        }
    }

    /**
     * Moves a product to the cart: its details are fetched to build the cart item, and once it is
     * in the cart it leaves the wishlist.
     */
    private fun onProductAddToCart(model: AdvancedWishListProduct) {
        val id = model.productId ?: return
        if (!Utils.checkConnection(this)) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        lifecycleScope.launch(Dispatchers.IO) {
            val body = GraphQlBodies.buildGraphQlBody(GraphQLQuery.productDetailsQuery2(id.encodeProductID()))
            // runCatching turns a failed request into a Result, so the failure is shown as a
            // message instead of escaping the coroutine.
            val productDetails = runCatching { mViewModel.getProductDetails(body)?.node }
            withContext(Dispatchers.Main) {
                productDetails.onFailure {
                    mLoader.hide()
                    showMessage(it.localizedMessage)
                }.onSuccess { product ->
                    val variants = product?.variants?.edges?.mapNotNull { it.node }
                    // Picks the variant whose decoded id matches the saved variant; if none
                    // matches, the first variant is used.
                    val variant = variants?.firstOrNull { it.id.decodeShopifyId() == model.variantId.decodeShopifyId() }
                        ?: variants?.firstOrNull()
                    // A quantity of 1 is added; when no cart model can be built, only the loader
                    // is hidden.
                    val cart = product.convertToCartModel(variant, 1)
                    if (cart == null) {
                        mLoader.hide()
                    } else {
                        cartManager.performAddToCart(cart.first, cart.second) { result ->
                            if (result.successful) {
                                showMessage(mLanguage?.addCartSuccessMessage)
                                // The product leaves the wishlist only after the cart reports
                                // success.
                                deleteProductFromWishList(model)
                            } else {
                                mLoader.hide()
                                showMessage(result.errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deleteProductFromWishList(product: AdvancedWishListProduct) {
        // The row is removed locally first, then on the server; server errors are swallowed by
        // runCatching and nothing is reloaded, and the loader is hidden either way.
        products.remove(product)
        adapter.notifyDataSetChanged()
        if (products.isEmpty()) showPlaceHolder()
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                if (preferences.isLoggedIn) {
                    mViewModel.removeProductFromWishListInline(AddProductToWishList().apply {
                        customerId = preferences.userId.decodeShopifyId()
                        productId = product.productId
                        variantId = product.variantId
                        wishListIds = wishListId?.let { arrayListOf(it) }
                        shop = BaseApplication.DEV_URL
                    })
                } else {
                    mViewModel.removeProductFromWishListGuestInline(AddProductToWishListGuest().apply {
                        productId = product.productId
                        variantId = product.variantId
                        uuid = preferences.wishListGuestUUID
                        shop = BaseApplication.DEV_URL
                    })
                }
            }
            withContext(Dispatchers.Main) { mLoader.hide() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        // Prefers the list flagged isDefault, else the first one; with no list or no id the empty
        // placeholder is shown.
        val wishList = response?.firstOrNull { it.isDefault } ?: response?.firstOrNull()
        if (wishList?.id == null) {
            hideLoaders()
            products.clear()
            adapter.notifyDataSetChanged()
            showPlaceHolder()
            return
        }
        wishListId = wishList.id
        currentPage = 1
        getWishListProducts()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleWishListProductsResponse(response: AdvancedWishListProducts?) {
        hideLoaders()
        binding.layoutNoInternet.mainLayout.beGone()
        // Page 1 replaces the rows and later pages append to them.
        if (currentPage == 1) products.clear()
        response?.data?.let { products.addAll(it) }
        // A missing lastPage makes the current page the last, which stops further paging.
        lastPage = response?.lastPage ?: currentPage
        adapter.notifyDataSetChanged()
        if (products.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
    }

    private fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        showMessage(response?.message)
        currentPage = 1
        // Reloads from page 1 so the grid matches the server after the removal.
        getWishListProducts()
    }

    private fun handleAPIError(error: Throwable?) {
        hideLoaders()
        // A null error only hides the loaders.
        if (error == null) return
        showMessage(error.localizedMessage)
        if (products.isEmpty()) showPlaceHolder()
    }

    companion object {
        /** The placeholder's button (empty wishlist): back to shopping. */
        @JvmStatic
        fun onPrimaryActionClick(activity: WishListActivity, view: View) {
            activity.finish()
        }

        /** The login button (guest wishlists disabled): login, then back to this screen. */
        @JvmStatic
        fun onSecondaryActionClick(activity: WishListActivity, view: View) {
            // The login screen gets the wishlist route, and this screen finishes.
            activity.startActivity(activity.loginScreenIntent(LoginRoutes.WishListRoute(ScreenType.Activity)))
            activity.finish()
        }
    }
}
