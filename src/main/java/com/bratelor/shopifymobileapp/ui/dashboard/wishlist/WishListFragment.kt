/*
 * Shows a two-column grid of wishlist products, either for a logged-in customer or for a guest
 * identified by a stored UUID, and pages through them with WishListViewModel. For customers,
 * loadWishList asks for the list of wishlists, handleWishListsResponse picks one and stores
 * wishListId, and getWishListProducts then fetches its products one page at a time; guests go
 * straight to the product request. The handle* methods process the view model's results and mostly
 * start with hideLoaders, which clears the isLoading flag that loadMoreProducts checks. The
 * products list, currentPage and lastPage are shared by every path, and each fresh load resets
 * currentPage to 1 so that the next page response replaces the list instead of appending to it.
 * Moving an item to the cart fetches its product details on an IO coroutine, builds a cart item,
 * and then drops the product from the wishlist.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.wishlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.bratelor.shopifymobileapp.commons.extensions.wishListGuestUUID
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.photoLoader.PhotoLoader
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProduct
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreLanguageSettings
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.FragmentWishListBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ScreenType
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.wishlist.WishListViewModel
import com.bratelor.shopifymobileapp.ui.wishlist.adapters.WishListProductsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The wishlist tab: the products of the customer's (default) wishlist, or of the guest wishlist
 * when the store allows wishlists without login.
 */
class WishListFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentWishListBinding
    /**
     * Set only when the host is a DashboardActivity; while null, the connectivity listener is
     * never registered and continue-shopping does nothing.
     */
    private var dashboardActivity: DashboardActivity? = null

    internal var mLanguage: AppLanguage? = null
    private var wishListLanguage: AdvancedWishListStoreLanguageSettings? = null

    /**
     * Resolved lazily with the host activity, so the first use must happen while the fragment is
     * attached or requireActivity throws.
     */
    private val cartManager: AddToCartController by inject { parametersOf(requireActivity()) }
    internal val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val preferences: SharedPreferences by inject()
    private val photoLoader: PhotoLoader by inject()

    internal val mViewModel: WishListViewModel by viewModel()

    private lateinit var adapter: WishListProductsAdapter
    /**
     * The adapter's backing list: it is changed in place and then followed by
     * notifyDataSetChanged, never replaced.
     */
    private val products: ArrayList<AdvancedWishListProduct> = arrayListOf()

    // The customer's wishlist whose products are shown (logged-in users only)
    private var wishListId: String? = null
    /**
     * One-based page last requested; it is the page that the next products response is taken to
     * belong to.
     */
    private var currentPage = 1
    /**
     * Taken from each products response and used to stop paging.
     */
    private var lastPage = 1
    /**
     * True from a products request until hideLoaders, so the scroll callback cannot send a second
     * request for the same page.
     */
    private var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        launchListingAPI()
        // The adapter must exist before onResume runs loadWishList, which may call
        // notifyDataSetChanged on it.
        setupAdvancedWishListAdapter()
        listenToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back, so that changes made on other
        // screens show up.
        loadWishList()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again through hide/show transactions gets no onResume, so becoming
        // visible triggers the same reload.
        if (!hidden) {
            onResume()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DashboardActivity)
            dashboardActivity = context
    }

    private fun initComponents() {
        mLanguage = BaseApplication.language
        wishListLanguage = BaseApplication.advancedWishListStoreSettings?.language
        // Both buttons share one listener type; onItemClick tells them apart by comparing the
        // clicked view.
        binding.viewNoLogin.buttonLogin.setOnClickListener(WishListClickListener(this, 0))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(WishListClickListener(this, 0))
    }

    private fun setupAdvancedWishListAdapter() {
        adapter = WishListProductsAdapter(
            products,
            BaseApplication.collectionSettings,
            photoLoader,
            WishListFragmentSetupAdvancedWishListAdapterClosure(this),
            WishListFragmentSetupAdvancedWishListAdapterClosure2(this),
            WishListFragmentSetupAdvancedWishListAdapterClosure3(this)
        ) {
            // Called by the adapter to ask for the next page; loadMoreProducts decides whether a
            // request is actually sent.
            loadMoreProducts()
        }
        binding.rvWishList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvWishList.adapter = adapter
    }

    private fun listenToViewModel() {
        with(mViewModel) {
            observe(this@WishListFragment, errorResponse, WishListFragmentListenToViewModelClosure(this@WishListFragment))
            observe(this@WishListFragment, wishListsResponse, WishListFragmentListenToViewModelClosure2(this@WishListFragment))
            observe(this@WishListFragment, wishListProducts, WishListFragmentListenToViewModelClosure3(this@WishListFragment))
            observe(this@WishListFragment, subscribeResponse, WishListFragmentListenToViewModelClosure4(this@WishListFragment))
            observe(this@WishListFragment, deleteFromWishListResponse, WishListFragmentListenToViewModelClosure5(this@WishListFragment))
            observe(this@WishListFragment, addToWishListResponse, WishListFragmentListenToViewModelClosure6(this@WishListFragment))
            observe(this@WishListFragment, productStatusResponse, WishListFragmentListenToViewModelClosure7(this@WishListFragment))
            observe(this@WishListFragment, createWishListResponse, WishListFragmentListenToViewModelClosure8(this@WishListFragment))
        }
    }

    /**
     * Starting wishlist API with net check
     */
    private fun launchListingAPI() {
        dashboardActivity?.let {
            ConnectionChangeReceiver.registerToActivityAndAutoUnregister(
                it,
                object : ConnectionChangeReceiver() {
                    override fun onConnectionChanged(isConnected: Boolean?) {
                        // Acts only while no products are shown, so a connectivity change never
                        // wipes or reloads a list already on screen.
                        if (isConnected == true && products.isEmpty()) {
                            binding.viewNoInternet.mainLayout.beGone()
                            loadWishList()
                        } else if (isConnected == false && products.isEmpty()) {
                            callNoInternetView()
                        }
                    }
                })
        }
    }

    private fun callNoInternetView() {
        binding.viewNoInternet.tvMessage.text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.viewNoInternet.mainLayout.beVisible()
    }

    /**
     * The customer's wishlists first (to find the default one), the guest wishlist directly,
     * or the login view when the store keeps wishlists for customers only.
     */
    private fun loadWishList() {
        // Offline it returns without changing any view; the connection receiver shows the
        // no-internet view and calls this again on reconnect.
        if (!Utils.checkConnection(requireContext())) return
        binding.viewNoLogin.mainLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        currentPage = 1
        if (preferences.isLoggedIn) {
            binding.progressBar.beVisible()
            // Customers fetch their wishlists first, and the products request waits for
            // handleWishListsResponse; the spinner stays up until then.
            mViewModel.getListOfWishLists(BaseApplication.DEV_URL, preferences.userId.decodeShopifyId())
        } else if (BaseApplication.advancedWishListStoreSettings?.general?.isGuestEnabled == true) {
            // A guest with no UUID has nothing saved yet, so the empty placeholder is shown
            // without a network call.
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
        // Cleared again by hideLoaders when a products response or an error arrives.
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
        // Example: with currentPage 1 and lastPage 3, page 2 is requested; with currentPage 3 and
        // lastPage 3, nothing happens.
        if (isLoading || currentPage >= lastPage) return
        currentPage++
        binding.progressBar.beVisible()
        getWishListProducts()
    }

    private fun hideLoaders() {
        // Clearing the flag here lets the next scroll to the end request another page.
        isLoading = false
        mLoader.hide()
        binding.progressBar.beGone()
    }

    private fun showPlaceHolder() {
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_wishlist)
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = wishListLanguage?.wishList?.emptyWishList
            ?: mLanguage?.noItemsAddedToWishList ?: "Your wishlist is empty"
        binding.layoutPlaceHolder.buttonPlaceHolder.text =
            mLanguage?.continueShoppingButton ?: "Continue shopping"
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun showLoginView() {
        binding.progressBar.beGone()
        binding.viewNoLogin.tvMessage.text = wishListLanguage?.wishList?.forGuestLoginDisabled
            ?: mLanguage?.noLoginInWishList ?: "Please login to see your wishlist"
        binding.viewNoLogin.buttonLogin.text = mLanguage?.loginButton ?: "Login"
        binding.viewNoLogin.mainLayout.beVisible()
    }

    private fun showMessage(message: String?) {
        // Null or empty messages, for example a response without text, are dropped without showing
        // a snackbar.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun openProductDetailsScreen(model: AdvancedWishListProduct) {
        // Products without an id cannot be opened and are ignored.
        val id = model.productId ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    /**
     * Removes a product from the wishlist (its remove button)
     */
    internal fun onProductWishListed(model: AdvancedWishListProduct, position: Int) {
        // Offline, the snackbar appears and the list is left unchanged.
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        if (preferences.isLoggedIn) {
            mViewModel.removeProductFromWishList(AddProductToWishList().apply {
                customerId = preferences.userId.decodeShopifyId()
                productId = model.productId
                variantId = model.variantId
                // Without a selected wishlist, the request carries null instead of a one-element
                // list.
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
     * Moves a product to the cart: its details are fetched first to build the cart item
     */
    internal fun onProductAddToCart(model: AdvancedWishListProduct) {
        // Items without a product id cannot be looked up, so nothing happens and no loader is
        // shown.
        val id = model.productId ?: return
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        // The product lookup runs on the IO dispatcher with the encoded id; the loader shown above
        // stays visible until a later step hides it.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = WishListFragmentOnProductAddToCartClosure(id.encodeProductID(), this, model)
        )
    }

    internal fun mapWishListProductToCartModel(productDetails: ShopifyProductNode?, model: AdvancedWishListProduct) {
        // Picks the variant whose id matches the wishlist item after both ids are passed through
        // decodeShopifyId, and falls back to the first variant when none match.
        val variants = productDetails?.variants?.edges?.mapNotNull { it.node }
        val variant = variants?.firstOrNull { it.id.decodeShopifyId() == model.variantId.decodeShopifyId() }
            ?: variants?.firstOrNull()
        // A cart item with quantity 1; if it cannot be built, the loader is hidden and nothing is
        // added.
        val cart = productDetails.convertToCartModel(variant, 1)
        if (cart == null) {
            mLoader.hide()
            return
        }
        // The add-to-cart call runs on the fragment's main lifecycle scope and is cancelled if the
        // view's owner is destroyed.
        lifecycleScope.launch {
            cartManager.performAddToCart(
                cart.first,
                cart.second,
                WishListFragmentAddProductToCartClosure1x1(this@WishListFragment, model)
            )
        }
    }

    /**
     * Drops a product that went to the cart from the wishlist
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun deleteProductFromWishList(product: AdvancedWishListProduct) {
        // The item leaves the screen before the server call, and the placeholder appears at once
        // if it was the last one.
        products.remove(product)
        adapter.notifyDataSetChanged()
        if (products.isEmpty()) showPlaceHolder()
        // runCatching swallows a failed removal, and the main-thread step after it runs whether
        // the removal succeeded or not.
        lifecycleScope.launch(Dispatchers.IO) {
            if (preferences.isLoggedIn) {
                runCatching {
                    mViewModel.removeProductFromWishListInline(AddProductToWishList().apply {
                        customerId = preferences.userId.decodeShopifyId()
                        productId = product.productId
                        variantId = product.variantId
                        wishListIds = wishListId?.let { arrayListOf(it) }
                        shop = BaseApplication.DEV_URL
                    })
                }
                withContext(Dispatchers.Main, WishListFragmentDeleteProductFromWishListClosure2x1(this@WishListFragment))
            } else {
                runCatching {
                    mViewModel.removeProductFromWishListGuestInline(AddProductToWishListGuest().apply {
                        productId = product.productId
                        variantId = product.variantId
                        uuid = preferences.wishListGuestUUID
                        shop = BaseApplication.DEV_URL
                    })
                }
                withContext(Dispatchers.Main, WishListFragmentDeleteProductFromWishListClosure3x1(this@WishListFragment))
            }
        }
    }

    /**
     * Observe model => the customer's wishlists: the default one is shown
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun handleWishListsResponse(response: ArrayList<AdvancedWishListModel>?) {
        // Prefers the wishlist marked default, otherwise the first one; for example, in [A,
        // B(default)] B is chosen, and in [A, B] A is chosen.
        val wishList = response?.firstOrNull { it.isDefault } ?: response?.firstOrNull()
        // No wishlists, or one without an id: the list is cleared and the empty placeholder is
        // shown without requesting products.
        if (wishList?.id == null) {
            hideLoaders()
            products.clear()
            adapter.notifyDataSetChanged()
            showPlaceHolder()
            return
        }
        wishListId = wishList.id
        // A newly selected wishlist always starts at its first page.
        currentPage = 1
        getWishListProducts()
    }

    /**
     * Observe model => products of the wishlist (one page)
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun handleWishListProductsResponse(response: AdvancedWishListProducts?) {
        hideLoaders()
        binding.viewNoInternet.mainLayout.beGone()
        // Page 1 replaces the list and later pages append; for example, pages 1 and 2 of 10 items
        // each leave 20 products.
        if (currentPage == 1) products.clear()
        response?.data?.let { products.addAll(it) }
        // A response without lastPage treats the current page as the last one, so paging stops.
        lastPage = response?.lastPage ?: currentPage
        adapter.notifyDataSetChanged()
        if (products.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
    }

    internal fun handleWishListProductsStatusResponse(response: ArrayList<AdvancedWishListProductModel>?) {
        hideLoaders()
    }

    internal fun handleDeleteFromWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        showMessage(response?.message)
        // Reloads from page 1 after the deletion so that the grid matches the server's list.
        currentPage = 1
        getWishListProducts()
    }

    internal fun handleAddToWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        showMessage(response?.message)
        // The same reload from page 1 as after a deletion.
        currentPage = 1
        getWishListProducts()
    }

    internal fun handleCreateWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        showMessage(response?.message)
        // Runs the whole flow again, which for customers starts over from the list of wishlists.
        loadWishList()
    }

    internal fun handleSubscribeToWishListResponse(response: AdvancedWishListResponse?) {
        hideLoaders()
        showMessage(response?.message)
    }

    internal fun handleAPIError(error: Throwable?) {
        hideLoaders()
        // A null error only hides the loaders.
        if (error == null) return
        showMessage(error.localizedMessage)
        // Shows the empty placeholder only if nothing is listed, so a failed page request leaves
        // the products already shown.
        if (products.isEmpty()) showPlaceHolder()
    }

    private fun openLoginScreen() {
        startActivity(requireContext().loginScreenIntent(LoginRoutes.WishListRoute(ScreenType.Fragment)))
    }

    private fun continueShopping() {
        dashboardActivity?.loadCollectionFragment()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: WishListFragment? = null

        /**
         * Fragment's instance
         */
        fun newInstance(): WishListFragment {
            // Creates the fragment only on the first call, so later calls return the same object
            // and its state.
            if (instance == null) {
                instance = WishListFragment()
            }
            return instance as WishListFragment
        }

        /**
         * Killing fragment's instance
         */
        fun killInstance() {
            // After this, the next newInstance call builds a new fragment.
            if (instance != null) {
                instance = null
            }
        }

        /** The login button (guest wishlists disabled) or the continue-shopping button (empty wishlist). */
        @JvmStatic
        fun onItemClick(fragment: WishListFragment, view: View) {
            // Compared by identity with the login button; any other clicked view goes to continue
            // shopping.
            if (view == fragment.binding.viewNoLogin.buttonLogin) {
                fragment.openLoginScreen()
            } else {
                fragment.continueShopping()
            }
        }
    }
}
