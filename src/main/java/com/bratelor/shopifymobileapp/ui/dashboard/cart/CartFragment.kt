/*
 * The dashboard's cart tab. The cart table in the local database drives everything. Each emission
 * refills cartProductList and rebuilds the adapter, totals, gift-offer banner, automatic gifts and
 * the product-options or volume-discount cart details. Checkout passes through checks for terms,
 * order limits, pickup or delivery choice, connection and required login. It then either creates a
 * draft order through the discount service, or creates a Storefront cart with an address taken
 * from a pickup location, the address list or a guest dialog. The resulting URL opens in
 * WebViewActivity. Launched activities return through one swappable callback, and the companion
 * caches one shared fragment and holds the static click handlers.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.appEmblem
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getConvertPoVdPrice
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getMailingAddress
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.loginScreenIntent
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.controller.LOG_BASE_WEB_HANDLER
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTags
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.FreeProductMotivator
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.databinding.FragmentCartBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.FreeGiftMotivator
import com.bratelor.shopifymobileapp.repository.models.local.FreeGifts
import com.bratelor.shopifymobileapp.repository.models.responseModel.GetCartDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressForCheckout
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.repository.service.RestInterface
import com.bratelor.shopifymobileapp.repository.service.RestServiceProvider
import com.bratelor.shopifymobileapp.ui.address.AddUpdateAddressDialog
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.AddressIntentHelper
import com.bratelor.shopifymobileapp.ui.cart.OnRemoveProductCartListTypeToken
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivityAddFreeGiftsToCartClosure1x2x1
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivityAddFreeGiftsToCartListClosure1x2x1
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivityCreateDraftOrderRequestBodyInlinedToAnyObjectClosure
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivityCreateFreeGiftArrayListClosure4x2x1x1
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivityInStorePickupLocalDeliveryCallbackHandlerInlinedToAnyObjectClosure
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivitySendDataToLogBaseInlinedToAnyObjectClosure
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.cart.adapters.CartAdapter
import com.bratelor.shopifymobileapp.ui.cart.giftMotivator.BaseOnCartGift
import com.bratelor.shopifymobileapp.ui.cart.giftMotivator.BaseOnProductGift
import com.bratelor.shopifymobileapp.ui.cart.giftMotivator.FreeGiftMotivatorDialog
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.customSections.CustomSectionsFragment
import com.bratelor.shopifymobileapp.ui.customSections.PageType
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productOptions.ProductOptionsDetailsDialog
import com.bratelor.shopifymobileapp.ui.wallet.transactions.WalletActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.shopify.buy3.Storefront.MailingAddressInput as AddressInput
import com.truecaller.android.sdk.legacy.TruecallerSDK
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import auth.truecaller.TruecallerAuth

/** The cart as a tab of the dashboard; works as [com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity]. */
class CartFragment : Fragment() {

    /**
     * Set in onCreateView; internal so other classes of the module that receive this fragment can
     * reach the views.
     */
    internal lateinit var binding: FragmentCartBinding

    // Koin injections
    private val mViewModel: ShoppingCartViewModel by viewModel()
    /**
     * Created on first use with the host activity as parameter, so it can only be touched once the
     * fragment is attached.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val restService: RestServiceProvider by inject()
    private val preferences: SharedPreferences by inject()
    private val currencyUtils: CurrencyUtils by inject()
    private val userAccount: UserAccountUtils by inject()
    private val database: CartContract by inject()

    // Cart
    internal val cartProductList = ArrayList<CartModel>()
    /**
     * Rebuilt on every cart emission around the same cartProductList object, so the adapter and
     * this fragment share one list.
     */
    internal lateinit var cartAdapter: CartAdapter
    /**
     * Totals cover paid rows only (gifts are skipped). They are recomputed by calculateCartTotals
     * and read by gift eligibility, LogBase and the order-limit check.
     */
    private var totalCartPrice = 0.0
    private var totalCartQuantity = 0
    private var netCartWeight = 0.0
    /**
     * Empty means no code. It is cleared again when the cart-details response reports a discount
     * error.
     */
    private var discountCode = ""
    /**
     * Latest product-options or volume-discount response; its discounts.isDraftOrder flag picks
     * the draft-order checkout path.
     */
    private var cartDetailsResponse: GetCartDetailsResponse? = null
    /**
     * Filled by the LogBase JavaScript callback. While the web view is visible, checkout is
     * refused until it holds data.
     */
    private var logBaseResponse: LogBaseResponse? = null
    /**
     * Becomes true in onPageFinished. Until then, cart changes do not push data to the page, and
     * onPageFinished sends the current cart itself.
     */
    private var isLogBaseLoaded = false
    /**
     * Forwarded as the "abandonedCart" extra to the wallet and checkout screens.
     */
    private var isAbandonedCart = false
    /**
     * -1 means nothing chosen. The value goes to AddressListActivity and comes back with its
     * result, so the list can mark the last pick.
     */
    private var selectedAddressPosition = -1

    // Settings
    private val mLanguage = BaseApplication.language
    /**
     * First entry of the app's cart settings, read once at construction. When null, the terms box
     * is hidden and treated as accepted.
     */
    private val cartData = BaseApplication.cart?.getOrNull(0)?.data
    /**
     * Built only when the Truecaller feature is on. trueCallerData stays empty until a profile
     * arrives and then pre-fills the guest address dialog.
     */
    private var trueCaller: TruecallerAuth? = null
    private var trueCallerData = HashMap<String, String>()

    // Activity results
    private var onActivityResult: (ActivityResult) -> Unit = CartFragmentStartActivityForResultClosure
    /**
     * Registered while the fragment is constructed, as the activity-result API requires
     * registration before the fragment is created.
     */
    private val startIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult.invoke(result)
        onActivityResult = CartFragmentStartActivityForResultClosure
    }

    /**
     * Only one callback is pending at a time; launching again before a result arrives replaces the
     * earlier callback.
     */
    private fun startActivityForResult(
        intent: Intent,
        callback: (ActivityResult) -> Unit = CartFragmentStartActivityForResultClosure
    ) {
        onActivityResult = callback
        startIntent.launch(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached last. LiveData delivers only once the view lifecycle is started,
        // so labels, listeners and the LogBase web view are all configured before the first cart
        // emission.
        initViews()
        initTrueCaller()
        setupCustomSections()
        setupLogBase()
        listenToViewModel()
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    //region Views
    private fun initViews() {
        // The list sits inside the scrolling cart layout, so it lays out every row and leaves
        // scrolling to the outer view.
        binding.layoutCart.listCartItems.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutCart.listCartItems.isNestedScrollingEnabled = false
        // Each label falls back to English text when the language pack or the key is missing.
        binding.layoutCart.labelTotal.text = mLanguage?.cartTotal ?: "Subtotal"
        binding.layoutCart.labelPayableAmount.text = mLanguage?.totalPayable ?: "Total"
        binding.layoutCart.labelNotes.text = mLanguage?.cartNote ?: "Order note"
        binding.layoutCart.labelDiscount.text = mLanguage?.applyDiscount ?: "Discount"
        binding.layoutCart.etDiscount.hint = mLanguage?.enterCouponCode ?: "Enter coupon code"
        binding.layoutCart.btnApplyDiscount.text = mLanguage?.applyButton ?: "Apply"
        binding.btnCheckout.text = mLanguage?.checkoutButton ?: "Checkout"
        binding.btnStoreCredit.beGone()
        // Store credit needs both the feature and a logged-in user. The button is hidden just
        // before, so failing either condition leaves it hidden.
        if (AppFeatures.isCreditYardsEnabled && preferences.isLoggedIn) {
            binding.btnStoreCredit.beVisible()
            binding.btnStoreCredit.setOnClickListener { onCartActionClick(this, it) }
        }

        // Terms and conditions
        if (cartData != null) {
            mViewModel.setupTermsAndConditions(requireContext(), cartData, binding.layoutCart.cbTerms)
        } else {
            // With no cart settings the box is pre-ticked and hidden, so the terms check at
            // checkout always passes.
            binding.layoutCart.cbTerms.isChecked = true
            binding.layoutCart.cbTerms.beGone()
        }
        // Ticking or unticking re-tints the box through the shared companion handler.
        binding.layoutCart.cbTerms.setOnCheckedChangeListener { button, isChecked ->
            onOptionCheckedChanged(button, isChecked)
        }

        // Discount
        binding.layoutCart.cardDiscountApplied.beGone()
        binding.layoutCart.tvDiscountMessage.beGone()
        // Both discount actions work in place; neither leaves the screen.
        binding.layoutCart.btnApplyDiscount.setOnClickListener { applyDiscountCode() }
        binding.layoutCart.ivRemoveCode.setOnClickListener { removeDiscountCode() }

        // Empty cart
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.emptyCartMessage ?: "Your cart is empty"
        binding.layoutPlaceHolder.buttonPlaceHolder.text = mLanguage?.continueShoppingButton ?: "Continue shopping"
        // The empty-cart button goes to the categories tab through the companion handler.
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener { handleCartClick(this, it) }

        // Checkout goes through the companion, which calls checkout.
        binding.btnCheckout.setOnClickListener { onCartButtonClick(this, it) }
    }

    private fun setupCustomSections() {
        // commitAllowingStateLoss lets this run even after the state has been saved, at the cost
        // of losing the transaction if the state is restored.
        val fragment = CustomSectionsFragment.newInstance(PageType.CartPage)
        childFragmentManager.beginTransaction()
            .replace(binding.layoutCart.customSectionsContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Emptying hides the list, the sticky checkout bar and the offer bar. Filling does not re-show
     * the offer bar, which only the cart-details response turns on.
     */
    private fun showEmptyCart(isEmpty: Boolean) {
        if (isEmpty) {
            binding.layoutPlaceHolder.root.beVisible()
            binding.layoutCart.root.beGone()
            binding.stickyView.beGone()
            binding.cartOfferBar.beGone()
        } else {
            binding.layoutPlaceHolder.root.beGone()
            binding.layoutCart.root.beVisible()
            binding.stickyView.beVisible()
        }
    }

    private fun showMessage(message: String?) {
        // Null or empty messages are ignored, so callers can pass optional language strings
        // directly.
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // The snackbar text takes the app's sub-heading font when one is configured.
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }
    //endregion

    //region ViewModel
    private fun listenToViewModel() {
        // viewLifecycleOwner ties the observers to the view, not the fragment. A cached fragment
        // can outlive its view and get a new one, and then it must not keep observers on the old
        // view.
        val owner = viewLifecycleOwner
        owner.observe(mViewModel.errorResponse) { handleError(it) }
        owner.observe(mViewModel.loaderLiveData) { if (it) mLoader.show() else mLoader.hide() }
        // Every insert, update or delete in the cart table re-emits here, including the gift
        // writes made by this fragment.
        owner.observe(database.getAllCartData()) { handleCartDatabase(it) }
        owner.observe(mViewModel.checkoutGenerateResponse) { handleCheckoutGenerateResponse(it) }
        owner.observe(mViewModel.getCartDetailsResponse) { handleGetCartDetailsResponse(it) }
        owner.observe(mViewModel.draftOrderResponse) { handleDraftOrderResponse(it) }
        owner.observe(mViewModel.cartCheckoutResponse) { handleCartCheckoutResponse(it) }
    }

    private fun handleError(throwable: Throwable?) {
        // Hides the loader on any error, even while a request started by another action is still
        // running.
        mLoader.hide()
        showMessage(throwable?.message)
    }

    private fun handleCartDatabase(products: List<CartModel?>) {
        // Cleared and refilled in place; the adapter holds this same list object.
        cartProductList.clear()
        products.filterNotNull().forEach { cartProductList.add(it) }
        showEmptyCart(cartProductList.isEmpty())
        // An empty cart skips totals, gifts and the cart-details request.
        if (cartProductList.isNotEmpty()) setupCartData()
    }

    private fun setupCartData() {
        cartAdapter = CartAdapter(
            cartProductList,
            { onOpenProduct(it) },
            { onRemoveProduct(it) },
            { position, isAdd -> updateProductQuantity(position, isAdd) },
            { showProductOptionDialog(it) },
            { onGiftCardClick(it) }
        )
        binding.layoutCart.listCartItems.adapter = cartAdapter
        // Totals come first because gift eligibility reads totalCartPrice. The gift steps may
        // delete or insert rows, which comes back through the database observer and runs this
        // method again.
        calculateCartTotals()
        setupCartGiftMotivator()
        autoAddFreeGifts()
        getCartDetails()
        // LogBase is only updated once its page has loaded; before that, onPageFinished sends the
        // cart.
        if (binding.layoutCart.logBaseWebView.isVisible() && isLogBaseLoaded) sendDataToLogBase()
    }

    private fun calculateCartTotals() {
        // Reset before summing so repeated emissions do not add up. With rows priced "10.50" ×2
        // and "3" ×1, the total is 24.0 and the quantity 3; an unparseable price counts as 0.
        totalCartPrice = 0.0
        totalCartQuantity = 0
        netCartWeight = 0.0
        cartProductList.filter { !it.isFreeGift }.forEach {
            totalCartPrice += (it.productPrice?.toDoubleOrNull() ?: 0.0) * it.productQuantity
            totalCartQuantity += it.productQuantity
            // Each row's weight is converted by Utils.getProductWeight from its unit, then
            // multiplied by quantity.
            netCartWeight += Utils.getProductWeight(it.productWeightUnit, it.productWeight) * it.productQuantity
        }
        val total = currencyUtils.getFormattedPrice(totalCartPrice.toString())
        binding.layoutCart.tvTotal.text = total
        // The payable total starts equal to the subtotal; a cart-details response with a
        // discounted price overwrites it later.
        binding.layoutCart.tvPayableTotal.text = total
    }
    //endregion

    /** Removes a product; a gift of a product is dropped from that product's gift list instead. */
    private fun removeProduct(product: CartModel) {
        // Runs on an IO coroutine from onRemoveProduct. Cart-total gifts have no main variant id,
        // so they take the else branch and are deleted as rows of their own.
        val mainVariantId = product.freeGiftMainVariantId
        if (product.isFreeGift && !mainVariantId.isNullOrEmpty()) {
            val mainProduct = cartProductList.firstOrNull {
                it.productId == product.freeGiftMainId && it.proVariantId == mainVariantId
            } ?: return
            val gifts: ArrayList<CartModel> = if (mainProduct.freeGift.isNullOrEmpty()) ArrayList()
            else BaseApplication.gson.fromJson(mainProduct.freeGift, OnRemoveProductCartListTypeToken().type) ?: ArrayList()
            // Only the gift matching both product id and variant id is dropped; the product's
            // other gifts stay.
            gifts.removeAll { it.productId == product.productId && it.proVariantId == product.proVariantId }
            mainProduct.freeGift = Gson().toJson(gifts)
            // Writing the product back makes the database re-emit, which refreshes the list.
            updateProduct(mainProduct)
        } else {
            // The row is matched on variant, properties, properties price and selling plan, so the
            // same variant with different options stays in the cart.
            database.removeCartItem(product.proVariantId, product.properties, product.propertiesPrice, product.sellingPlanId)
            // Quantity 0 is sent for a removal.
            callCartPerformApi(0)
            sendLatestProductToAbandonedCart()
            // The host activity must be a BaseActivity, or this cast throws.
            GoogleAnalyticsManager.logAnalyticsCartItemRemoveEvent((requireActivity() as BaseActivity<*>).firebaseAnalytics, product)
        }
    }

    //region Cart item actions
    private fun onOpenProduct(product: CartModel) {
        // Gift rows do not open a product screen.
        if (product.isFreeGift) return
        val productId = product.productId ?: return
        // The stored product id is passed as-is, without the gid check the section helpers use.
        startActivity(Intent(requireContext(), ProductDetailActivity::class.java).putExtra("ProductKey", productId))
    }

    private fun onRemoveProduct(product: CartModel) {
        // IO because removeProduct writes to the database.
        lifecycleScope.launch(Dispatchers.IO) { removeProduct(product) }
    }

    private fun updateProductQuantity(position: Int, isAdd: Boolean) {
        // A position from the adapter may be stale after the list was refilled, so out-of-range
        // positions are ignored.
        if (position !in cartProductList.indices) return
        // The quantity result is handled on the main thread, since the follow-up touches views.
        mViewModel.changeProductQuantityAtCart(cartProductList[position], isAdd) { success, quantity, message ->
            lifecycleScope.launch(
                Dispatchers.Main,
                block = CartFragmentUpdateProductQuantityClosure1x1(success, isAdd, this, position, quantity, message)
            )
        }
    }

    private fun showProductOptionDialog(position: Int) {
        if (position !in cartProductList.indices) return
        // Shows the selected options of that row in a dialog owned by this fragment.
        ProductOptionsDetailsDialog.newInstance(cartProductList[position].properties)
            .show(childFragmentManager, "ProductOptionsDetailsDialog")
    }

    private fun updateProduct(product: CartModel) {
        // Called from IO coroutines, so the database write stays off the main thread.
        database.updateCart(product)
    }

    internal fun callCartPerformApi(quantity: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The request body is built from the quantity alone; 0 is passed for a removal.
            mViewModel.callCartPerformApi(Utils.getCartPerformRequestBody(quantity))
        }
    }

    private fun sendLatestProductToAbandonedCart() {
        lifecycleScope.launch(Dispatchers.IO) {
            val tags = AbandonedCartTags()
            // With products left, the tags describe the most recent one; an empty cart sends empty
            // strings in place of the product fields.
            if (database.getAllProductsFromCart().isNotEmpty()) {
                val latest = database.getLatestProduct()
                tags.productId = decodeShopifyId(latest.productId) ?: ""
                tags.productName = latest.productTitle
                tags.cartImage = latest.productImage
                // Seconds, not milliseconds: 12345678 ms becomes 12345.
                tags.timeStamp = System.currentTimeMillis() / 1000
            } else {
                tags.productId = ""
                tags.productName = ""
                tags.cartImage = ""
                tags.timeStamp = ""
            }
            // The user id is added only for a logged-in customer.
            if (preferences.isLoggedIn) tags.userId = decodeShopifyId(preferences.userId) ?: ""
            val body = AbandonedCartTagsRequestBody()
            body.deviceId = BaseApplication.deviceId
            body.tags = tags
            mViewModel.sendAbandonedCartTags(preferences.appEmblem, body)
        }
    }
    //endregion

    //region Discount (Product Options / Volume Discount)
    private fun isPoVdEnabled() = AppFeatures.isProductOptionsEnabled || AppFeatures.isVolumeDiscountEnabled

    /**
     * Product Options wins when both features are on: a new RestClient is built on every call for
     * its URL; otherwise the injected volume-discount service is used.
     */
    private fun getPoVdService(): RestInterface =
        if (AppFeatures.isProductOptionsEnabled) RestClient(requireContext(), AppFeatures.urlProductOptions).apiService
        else restService.volumeDiscountService

    private fun getCartDetails() {
        // Does nothing when both discount features are off or there is no connection.
        if (!isPoVdEnabled() || !Utils.checkConnection(requireContext())) return
        // The flattened list sends each product's stored gifts as lines of their own, together
        // with the note and the current code.
        val body = mViewModel.getCartDetailsRequestBody(
            preferences, getFlattenedCartProducts(), binding.layoutCart.etNotes.text.toString(), discountCode
        )
        mViewModel.getCartDetails(getPoVdService(), body)
    }

    private fun applyDiscountCode() {
        requireActivity().hideKeyboard()
        val code = binding.layoutCart.etDiscount.text.toString().trim()
        // An empty code only warns; nothing is sent and discountCode is left as it was.
        if (code.isEmpty()) {
            showMessage(mLanguage?.enterCouponCode ?: "Please enter a coupon code")
            return
        }
        discountCode = code
        // With a discount service the code is shown only after the response accepts it. Without
        // one it is shown at once and only travels later in the cart mutation at checkout.
        if (isPoVdEnabled()) getCartDetails() else showAppliedDiscount()
    }

    private fun removeDiscountCode() {
        // Clears the code and brings back the entry field, then re-fetches details so server-side
        // discounts drop the code too.
        discountCode = ""
        binding.layoutCart.etDiscount.setText("")
        binding.layoutCart.cardDiscountApplied.beGone()
        binding.layoutCart.layoutDiscount.beVisible()
        binding.layoutCart.tvDiscountMessage.beGone()
        // A missing removal message shows nothing.
        showMessage(mLanguage?.couponCodeRemovalMessage)
        if (isPoVdEnabled()) getCartDetails()
    }

    private fun showAppliedDiscount() {
        binding.layoutCart.tvDiscount.text = discountCode
        binding.layoutCart.cardDiscountApplied.beVisible()
        binding.layoutCart.layoutDiscount.beGone()
    }

    private fun handleGetCartDetailsResponse(response: GetCartDetailsResponse?) {
        // Stored even when null. A null response or one without discounts changes nothing on
        // screen.
        cartDetailsResponse = response
        val discounts = response?.discounts ?: return
        if (discountCode.isNotEmpty()) {
            // A discount error clears discountCode, so later requests and checkout go without the
            // rejected code.
            if (!discounts.discountError.isNullOrBlank()) {
                binding.layoutCart.tvDiscountMessage.beVisible()
                binding.layoutCart.tvDiscountMessage.text = discounts.discountError
                discountCode = ""
            } else {
                binding.layoutCart.tvDiscountMessage.beGone()
                showAppliedDiscount()
            }
        }
        // The converted price is divided by 100 before formatting: a converted 2599.0 shows as
        // 25.99.
        val finalPrice = discounts.finalWithDiscountedPrice
        if (!finalPrice.isNullOrBlank()) {
            binding.layoutCart.tvPayableTotal.text =
                currencyUtils.getFormattedPrice((getConvertPoVdPrice(finalPrice) / 100).toString())
        }
        // The discount message takes priority over the "away" message; with neither, the offer bar
        // is hidden.
        val offerMessage = discounts.cartDiscountMessage ?: discounts.cartDiscountAwayMessage
        if (!offerMessage.isNullOrBlank()) {
            binding.cartOfferBar.beVisible()
            binding.tvOfferBar.text = offerMessage
        } else {
            binding.cartOfferBar.beGone()
        }
    }
    //endregion

    //region Free gifts
    private fun getGiftMotivators(offerType: String): List<FreeProductMotivator> {
        // With the feature off, every gift lookup returns no offers.
        if (!AppFeatures.isFreeGiftMotivatorEnabled) return emptyList()
        return BaseApplication.giftMotivator?.freeGiftMotivator?.filter { it.offerType == offerType } ?: emptyList()
    }

    private fun getProductMotivators(product: CartModel): List<FreeProductMotivator> {
        // Both sides go through decodeShopifyId before comparing, so id formats match.
        val variantId = decodeShopifyId(product.proVariantId)
        return getGiftMotivators("base_on_product").filter { motivator ->
            motivator.mainProduct?.variants?.any { decodeShopifyId(it.id) == variantId } == true
        }
    }

    /**
     * Eligible when the subtotal reaches the minimum: with a total of 45, offers needing 30 and 50
     * leave only the 30 one.
     */
    private fun getEligibleCartMotivators(): List<FreeProductMotivator> =
        getGiftMotivators("base_on_cart_total").filter { totalCartPrice >= it.minimumAmount }

    /** Maps the gift offers of the store to the dialog's model, ticking the gifts already in the cart. */
    private fun createFreeGiftArrayList(
        motivators: List<FreeProductMotivator>,
        mainProduct: CartModel?
    ): ArrayList<FreeGiftMotivator> {
        // For a product offer, the gifts already chosen are the JSON stored on that product; for
        // cart-total offers they are the gift rows in the cart.
        val giftsInCart: List<CartModel> = if (mainProduct != null) {
            if (mainProduct.freeGift.isNullOrBlank()) emptyList()
            else BaseApplication.gson.fromJson<ArrayList<CartModel>>(
                mainProduct.freeGift, ShoppingCartActivityCreateFreeGiftArrayListClosure4x2x1x1().type
            ) ?: emptyList()
        } else {
            cartProductList.filter { it.isFreeGift && it.offerType == "base_on_cart_total" }
        }
        val list = ArrayList<FreeGiftMotivator>()
        motivators.forEach { motivator ->
            val gifts = ArrayList<FreeGifts>()
            motivator.freeProducts?.forEach { free ->
                free.variants?.forEach { variant ->
                    val gift = FreeGifts()
                    gift.productId = free.id
                    gift.variantId = variant.id
                    gift.handle = free.handle
                    gift.originalSrc = free.image?.originalSrc
                    gift.productTitle = free.title
                    gift.variantTitle = variant.title
                    // Presence is checked by decoded variant id.
                    val isInCart = giftsInCart.any { decodeShopifyId(it.proVariantId) == decodeShopifyId(variant.id) }
                    gift.isInCart = isInCart
                    // A gift is pre-ticked if it is already in the cart, or the offer auto-adds,
                    // or it gives "all" its products.
                    gift.isChecked = isInCart || motivator.autoAdd || motivator.freeProductsAddToCart == "all"
                    gifts.add(gift)
                }
            }
            val giftMotivator = FreeGiftMotivator()
            giftMotivator.offerType = motivator.offerType
            giftMotivator.freeProductsAddToCart = motivator.freeProductsAddToCart
            giftMotivator.freeGifts = gifts
            giftMotivator.minimumAmount = motivator.minimumAmount
            giftMotivator.minimumChoice = motivator.minimumChoice
            giftMotivator.maximumChoice = motivator.maximumChoice
            giftMotivator.autoAdd = motivator.autoAdd
            // The product fields stay null for cart-total offers.
            giftMotivator.productId = mainProduct?.productId
            giftMotivator.variantId = mainProduct?.proVariantId
            giftMotivator.productTitle = mainProduct?.productTitle
            giftMotivator.variantTitle = mainProduct?.proVariantTitle
            list.add(giftMotivator)
        }
        return list
    }

    private fun createGiftCartModel(gift: FreeGifts, offerType: String?, mainProduct: CartModel?): CartModel {
        return CartModel().apply {
            productId = gift.productId?.let { if (it.startsWith("gid://")) it else "gid://shopify/Product/$it" }
            proVariantId = gift.variantId?.let { if (it.startsWith("gid://")) it else "gid://shopify/ProductVariant/$it" } ?: ""
            productTitle = gift.productTitle
            proVariantTitle = gift.variantTitle
            productImage = gift.originalSrc
            handle = gift.handle
            productQuantity = 1
            // Quantity 1 at price 0; gift rows are also skipped by calculateCartTotals.
            productPrice = "0.0"
            isFreeGift = true
            this.offerType = offerType
            freeGiftMainId = mainProduct?.productId
            // Left null for cart-total gifts; removeProduct uses this to tell the two kinds of
            // gift apart.
            freeGiftMainVariantId = mainProduct?.proVariantId
        }
    }

    private fun selectedGifts(motivator: FreeGiftMotivator): List<FreeGifts> {
        val gifts = motivator.freeGifts ?: return emptyList()
        // Auto-add and "all" offers give every gift; other offers give only the ticked ones.
        return if (motivator.autoAdd || motivator.freeProductsAddToCart == "all") gifts else gifts.filter { it.isChecked }
    }

    /** Keeps the chosen gifts of a product as JSON on the product row. */
    private fun addFreeGiftsToCart(motivators: ArrayList<FreeGiftMotivator>?, product: CartModel) {
        if (motivators == null) return
        // A missing gift JSON starts from an empty list.
        val existingGifts: ArrayList<CartModel> = if (product.freeGift.isNullOrBlank()) ArrayList()
        else BaseApplication.gson.fromJson<ArrayList<CartModel>>(
            product.freeGift, ShoppingCartActivityAddFreeGiftsToCartClosure1x2x1().type
        ) ?: ArrayList()
        val newGifts = ArrayList<CartModel>()
        motivators.forEach { motivator ->
            selectedGifts(motivator).forEach { newGifts.add(createGiftCartModel(it, motivator.offerType, product)) }
        }
        // Gifts of the offers shown are replaced, and others are kept. Existing A (offer X) and B
        // (offer Y); offer X lists A and C; the user picks C → result B, C.
        val offeredVariantIds = motivators.flatMap { m -> m.freeGifts.orEmpty().map { decodeShopifyId(it.variantId) } }
        // The joined list is serialised and read back as ArrayList<CartModel>.
        val gifts: ArrayList<CartModel> = Gson().fromJson(
            Gson().toJson(existingGifts.filter { decodeShopifyId(it.proVariantId) !in offeredVariantIds } + newGifts),
            ShoppingCartActivityAddFreeGiftsToCartListClosure1x2x1().type
        )
        // No gifts stores null, so autoAddFreeGifts treats the product as having none.
        product.freeGift = if (gifts.isEmpty()) null else Gson().toJson(gifts)
        // The product object in the list is changed directly; only the database write goes to IO.
        lifecycleScope.launch(Dispatchers.IO) { updateProduct(product) }
    }

    /** Adds the chosen cart-total gifts as rows of their own. */
    private fun addToCartFreeGift(motivators: ArrayList<FreeGiftMotivator>?) {
        if (motivators == null) return
        // The existing gift rows are captured on the calling thread before the coroutine starts.
        val giftRows = cartProductList.filter { it.isFreeGift && it.offerType == "base_on_cart_total" }
        val chosen = ArrayList<CartModel>()
        motivators.forEach { motivator ->
            selectedGifts(motivator).forEach { chosen.add(createGiftCartModel(it, motivator.offerType, null)) }
        }
        val offeredVariantIds = motivators.flatMap { m -> m.freeGifts.orEmpty().map { decodeShopifyId(it.variantId) } }
        lifecycleScope.launch(Dispatchers.IO) {
            // Same replacement rule as addFreeGiftsToCart, at row level: rows of the offered
            // variants are deleted, then the chosen gifts are inserted.
            giftRows.filter { decodeShopifyId(it.proVariantId) in offeredVariantIds }.forEach { database.deleteProduct(it) }
            chosen.forEach { database.insertData(it) }
        }
    }

    private fun setupCartGiftMotivator() {
        val cartMotivators = getGiftMotivators("base_on_cart_total")
        // With no cart-total offers the whole gift card is hidden.
        if (cartMotivators.isEmpty()) {
            binding.layoutCart.cardGiftDetails.beGone()
            return
        }
        // Drop cart-total gifts whose minimum is no longer met
        val eligibleVariantIds = getEligibleCartMotivators()
            .flatMap { m -> m.freeProducts.orEmpty().flatMap { free -> free.variants.orEmpty().map { decodeShopifyId(it.id) } } }
        // Gift rows whose variant no longer belongs to an offer the subtotal reaches, for example
        // after a quantity drop.
        val expiredGifts = cartProductList.filter {
            it.isFreeGift && it.offerType == "base_on_cart_total" && decodeShopifyId(it.proVariantId) !in eligibleVariantIds
        }
        if (expiredGifts.isNotEmpty()) {
            // Deleting re-triggers the database observer, which rebuilds the cart without them.
            lifecycleScope.launch(Dispatchers.IO) { expiredGifts.forEach { database.deleteProduct(it) } }
        }

        binding.layoutCart.cardGiftDetails.beVisible()
        val imageSettings = BaseApplication.giftMotivator?.imageSettings
        val eligible = getEligibleCartMotivators()
        if (eligible.isNotEmpty()) {
            imageSettings?.afterImage?.src?.let { binding.layoutCart.ivGiftBanner.loadImage(it) }
            binding.layoutCart.tvGiftDetails.text = mLanguage?.appliedGift ?: "You are eligible for a free gift, tap to claim"
            // The dialog is built at tap time, so it lists the offers eligible at that moment.
            binding.layoutCart.cardGiftDetails.setOnClickListener {
                FreeGiftMotivatorDialog.Builder(requireActivity())
                    .motivatorData(BaseOnCartGift(createFreeGiftArrayList(getEligibleCartMotivators(), null)))
                    .onGiftAddToCart { addToCartFreeGift(it) }
                    .show()
            }
        } else {
            imageSettings?.beforeImage?.src?.let { binding.layoutCart.ivGiftBanner.loadImage(it) }
            // No offer is eligible here, so every minimum exceeds the subtotal and the gap is
            // positive: the lowest minimum 50 with a total of 35 shows 15.0, formatted.
            val nextAmount = cartMotivators.minOf { it.minimumAmount }
            val remaining = currencyUtils.getFormattedPrice((nextAmount - totalCartPrice).toString())
            binding.layoutCart.tvGiftDetails.text = "Add $remaining more to get a free gift"
            // Removes the claim action while nothing is eligible.
            binding.layoutCart.cardGiftDetails.setOnClickListener(null)
        }
    }

    private fun autoAddFreeGifts() {
        val autoCartMotivators = getEligibleCartMotivators().filter { it.autoAdd }
        if (autoCartMotivators.isNotEmpty()) {
            val list = createFreeGiftArrayList(autoCartMotivators, null)
            // Only runs when some auto gift is missing, so repeated emissions do not insert the
            // same gifts again.
            if (list.any { m -> m.freeGifts.orEmpty().any { !it.isInCart } }) addToCartFreeGift(list)
        }
        // Product gifts are auto-added only to products that have no gift JSON yet, so earlier
        // choices are not overwritten.
        cartProductList.filter { !it.isFreeGift && it.freeGift.isNullOrBlank() }.forEach { product ->
            val autoMotivators = getProductMotivators(product).filter { it.autoAdd }
            if (autoMotivators.isNotEmpty()) addFreeGiftsToCart(createFreeGiftArrayList(autoMotivators, product), product)
        }
    }

    private fun onGiftCardClick(product: CartModel) {
        val motivators = getProductMotivators(product)
        // Products without an offer ignore the gift tap.
        if (motivators.isEmpty()) return
        FreeGiftMotivatorDialog.Builder(requireActivity())
            .motivatorData(BaseOnProductGift(createFreeGiftArrayList(motivators, product), product))
            .onGiftAddToCart { addFreeGiftsToCart(it, product) }
            .show()
    }

    /** The cart with each product's gifts as rows of their own. */
    private fun getFlattenedCartProducts(): ArrayList<CartModel> {
        // Each product is followed by its gifts: [P1 with g1, g2; P2] becomes [P1, g1, g2, P2].
        val list = ArrayList<CartModel>()
        cartProductList.forEach { product ->
            list.add(product)
            if (!product.freeGift.isNullOrBlank()) {
                val gifts: ArrayList<CartModel>? = BaseApplication.gson.fromJson(
                    product.freeGift, ShoppingCartActivityCreateDraftOrderRequestBodyInlinedToAnyObjectClosure().type
                )
                gifts?.let { list.addAll(it) }
            }
        }
        return list
    }
    //endregion

    //region In-store pickup / local delivery (LogBase)
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupLogBase() {
        val webView = binding.layoutCart.logBaseWebView
        // With the feature off or no URL the web view is hidden; checkout and setupCartData use
        // that visibility to decide whether LogBase applies.
        if (!AppFeatures.isLogBaseEnabled || AppFeatures.urlLogBase.isBlank()) {
            webView.beGone()
            return
        }
        webView.beVisible()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The fragment itself is the bridge under LOG_BASE_WEB_HANDLER; only methods marked
        // @JavascriptInterface are reachable from the page.
        webView.addJavascriptInterface(this, LOG_BASE_WEB_HANDLER)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Styles are injected before isLogBaseLoaded is set, and the cart is sent right
                // away when it already has rows.
                view.evaluateJavascript(mViewModel.getLogBaseDefaultCSS(), null)
                view.evaluateJavascript(mViewModel.getLogBaseFontCSS(), null)
                isLogBaseLoaded = true
                if (cartProductList.isNotEmpty()) sendDataToLogBase()
            }
        }
        webView.loadUrl(AppFeatures.urlLogBase)
    }

    internal fun sendDataToLogBase() {
        val items = ArrayList<HashMap<String, Any?>>()
        // Gift rows are left out of the items sent to the page.
        cartProductList.filter { !it.isFreeGift }.forEach { product ->
            val collections: Array<String> = if (product.collections.isNullOrBlank()) emptyArray()
            else BaseApplication.gson.fromJson<Array<String>>(
                product.collections, ShoppingCartActivitySendDataToLogBaseInlinedToAnyObjectClosure().type
            ) ?: emptyArray()
            items.add(
                hashMapOf(
                    "product_id" to decodeShopifyId(product.productId),
                    "variant_id" to decodeShopifyId(product.proVariantId),
                    "title" to product.productTitle,
                    "variant_title" to product.proVariantTitle,
                    "quantity" to product.productQuantity,
                    "price" to ((product.productPrice?.toDoubleOrNull() ?: 0.0) * 100),
                    "grams" to (product.productWeight ?: 0.0),
                    "vendor" to product.vendor,
                    "collections" to collections
                )
            )
        }
        val cartMap = HashMap<String?, Any?>()
        cartMap["items"] = items
        cartMap["item_count"] = totalCartQuantity
        // Same hundredths scale as the items: a 24.0 subtotal is sent as 2400.0.
        cartMap["total_price"] = totalCartPrice * 100
        cartMap["total_weight"] = netCartWeight
        cartMap["currency"] = BaseApplication.mCurrency
        lifecycleScope.launch(Dispatchers.Main) {
            // Calls the page's function with the store URL and the cart as JSON;
            // evaluateJavascript must run on the main thread.
            val sourceCode = "loadInStorePickupLocalDelivery('${BaseApplication.DEV_URL}', ${Gson().toJson(cartMap)})"
            binding.layoutCart.logBaseWebView.evaluateJavascript(sourceCode, null)
        }
    }

    @JavascriptInterface
    fun inStorePickupLocalDeliveryCallbackHandler(message: String) {
        requireActivity().runOnUiThread {
            logBaseResponse = BaseApplication.gson.fromJson(
                message, ShoppingCartActivityInStorePickupLocalDeliveryCallbackHandlerInlinedToAnyObjectClosure().type
            )
        }
    }
    //endregion

    //region Checkout
    private fun checkout() {
        // The checks run in order, and the first failure stops checkout with its message.
        if (!binding.layoutCart.cbTerms.isChecked) {
            showMessage(mLanguage?.termsAcceptWarring ?: "Please accept the terms and conditions")
            return
        }
        // The view model reports its own messages through the root view and returns false to stop.
        if (!mViewModel.isOrderLimitFulfilled(
                binding.root, BaseApplication.orderLimits, totalCartPrice, totalCartQuantity, netCartWeight, cartProductList
            )
        ) return
        // When LogBase is shown, a pickup or delivery choice must have come back from the page.
        if (binding.layoutCart.logBaseWebView.isVisible() && logBaseResponse?.data == null) {
            showMessage(mLanguage?.pickupOrLocalDelivery ?: "Please select pickup or local delivery")
            return
        }
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // Login is forced only when the option is "required"; any other option lets guests
        // continue.
        if (!preferences.isLoggedIn && userAccount.loginOption == "required") {
            startLogin()
            return
        }
        proceedToCheckout()
    }

    private fun proceedToCheckout() {
        // Draft orders are used only when a discount feature is on and the last response asked for
        // one.
        if (isPoVdEnabled() && cartDetailsResponse?.discounts?.isDraftOrder == true) {
            createDraftOrder()
            return
        }
        // A pickup location supplies the address. Otherwise logged-in users pick from their list,
        // and guests fill in a dialog.
        val pickupLocation = mViewModel.getLogBaseLocation(logBaseResponse)
        when {
            pickupLocation != null -> addAddressToCheckout(pickupLocation.getMailingAddress())
            preferences.isLoggedIn -> openAddressSelection()
            else -> getAddressWithoutUserSession()
        }
    }

    private fun openAddressSelection() {
        val intent = Intent(requireContext(), AddressListActivity::class.java)
            .putExtra("addressFrom", "Checkout")
            .putExtra("selectedAddressPosition", selectedAddressPosition)
        // The list returns the chosen position and address; a cancel or an empty result leaves
        // checkout where it is.
        startActivityForResult(intent) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data!!
                selectedAddressPosition = data.getIntExtra("selectedAddressPosition", -1)
                // Only an AddressEdge is accepted; anything else is ignored.
                val address = AddressIntentHelper.getSelectedAddress(data) as? AddressEdge
                address?.node?.getMailingAddress()?.let { addAddressToCheckout(it) }
            }
        }
    }

    private fun getAddressWithoutUserSession() {
        val trueCallerClient = trueCaller
        // Asks Truecaller first when available and no profile is held yet. Its onSuccess stores
        // the data and calls this method again, which then opens the dialog. Its activity result
        // reaches trueCaller only through onTrueCallerResult.
        if (trueCallerClient != null && trueCallerClient.isAvailable() && trueCallerData.isEmpty()) {
            TruecallerSDK.getInstance().getUserProfile(requireActivity())
            return
        }
        // The dialog exists only after show returns, so the callback reads it through this holder
        // to dismiss it.
        val addressDialog = AtomicReference<AddUpdateAddressDialog?>(null)
        addressDialog.set(
            AddUpdateAddressDialog.Builder(requireActivity())
                .setAddressState(AddressForCheckout.INSTANCE)
                .passTrueCallerData(trueCallerData)
                .onAddCheckoutAddress({ container ->
                    addressDialog.get()?.dismiss()
                    addAddressToCheckout(container.getMailingAddress())
                })
                .show()
        )
    }

    /** Checks out through a Storefront cart delivering to the address (with the customer token when logged in). */
    private fun addAddressToCheckout(mailingAddress: AddressInput) {
        // The cart input is built from the products, the current discount code and the LogBase
        // choice.
        val cartInput = mViewModel.getCartMutationQuery(cartProductList, discountCode, logBaseResponse)
        // The customer token is added only for a logged-in user.
        val token = if (preferences.isLoggedIn) preferences.accessToken else null
        mLoader.show()
        // The response arrives through cartCheckoutResponse and is handled by
        // handleCartCheckoutResponse.
        mViewModel.createShopifyCart(mViewModel.getCartCreateMutation(cartInput, mailingAddress, token).toGraphQLBody())
    }

    private fun createDraftOrder() {
        // The cart-details body is reused, but its items are replaced by draft-order lines keyed
        // "0", "1" and so on.
        val cartDetailsBody = mViewModel.getCartDetailsRequestBody(
            preferences, getFlattenedCartProducts(), binding.layoutCart.etNotes.text.toString(), discountCode
        )
        val items = HashMap<String, Any>()
        // The flattened list makes each gift a draft-order line of its own.
        getFlattenedCartProducts().forEachIndexed { index, product ->
            items[index.toString()] = mViewModel.saveCartProductToDraftOrder(product, logBaseResponse)
        }
        cartDetailsBody.data?.cart?.items = items
        val requestBody = DraftOrderRequestBody().apply {
            cartJson = cartDetailsBody.data
            cartCollections = cartDetailsBody.cartCollections
            // The qualified name is needed because the request body has its own discountCode.
            discountCode = this@CartFragment.discountCode
            customerTags = cartDetailsBody.customerTags
            storeId = BaseApplication.DEV_URL
        }
        mLoader.show()
        // The reply arrives through draftOrderResponse and is handled by handleDraftOrderResponse.
        mViewModel.createADraftOrder(getPoVdService(), requestBody)
    }

    private fun handleCartCheckoutResponse(data: CreateCartData?) {
        mLoader.hide()
        val checkoutUrl = data?.cartCreate?.cart?.checkoutUrl
        // With no checkout URL, the first user error is shown, or a generic message.
        if (checkoutUrl.isNullOrBlank()) {
            showMessage(data?.cartCreate?.userErrors?.firstOrNull()?.message ?: "Something went wrong!")
            return
        }
        // The cart's id lets the web view find the order its checkout made
        startCheckout(checkoutUrl, data?.cartCreate?.cart?.id, isGraphQLCheckout = preferences.isLoggedIn, isDraftOrder = false)
    }

    private fun handleCheckoutGenerateResponse(response: GraphQLResponseBody<CheckOutResponseData>?) {
        mLoader.hide()
        val checkout = response?.data?.checkoutCreate?.checkout
        // Legacy checkout reply: a GraphQL error is preferred over a checkout user error in the
        // message.
        val webUrl = checkout?.webUrl
        if (webUrl.isNullOrBlank()) {
            val message = response?.errors?.firstOrNull()?.message
                ?: response?.data?.checkoutCreate?.checkoutUserErrors?.firstOrNull()?.message
            showMessage(message ?: "Something went wrong!")
            return
        }
        startCheckout(webUrl, checkout.id, isGraphQLCheckout = false, isDraftOrder = false)
    }

    private fun handleDraftOrderResponse(response: DraftOrderResponse?) {
        mLoader.hide()
        val invoiceUrl = response?.invoiceUrl
        if (invoiceUrl.isNullOrBlank()) {
            showMessage("Something went wrong!")
            return
        }
        // For draft orders the draft order id goes in the checkoutID extra.
        startCheckout(invoiceUrl, response.draftOrderId, isGraphQLCheckout = false, isDraftOrder = true)
    }

    private fun startCheckout(url: String, checkoutId: String?, isGraphQLCheckout: Boolean, isDraftOrder: Boolean) {
        // The host activity must be a BaseActivity, or this cast throws.
        GoogleAnalyticsManager.logGoogleAnalyticsEvent(BaseApplication.mTracker, (requireActivity() as BaseActivity<*>).firebaseAnalytics, "AnalyticsEventBeginCheckout")
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java)
                .putExtra("webUrl", url)
                .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                .putExtra("checkoutID", checkoutId)
                .putExtra("isGraphQLCheckout", isGraphQLCheckout)
                .putExtra("abandonedCart", isAbandonedCart)
                .putExtra(WebViewActivity.IS_DRAFT_ORDER_CHECKOUT, isDraftOrder)
        )
    }

    private fun startLogin() {
        // After a successful login, checkout resumes at proceedToCheckout, skipping the checks
        // that already passed.
        startActivityForResult(requireContext().loginScreenIntent(LoginRoutes.OnResultRoute)) { result ->
            if (result.resultCode == Activity.RESULT_OK && preferences.isLoggedIn) proceedToCheckout()
        }
    }
    //endregion

    //region TrueCaller
    private fun initTrueCaller() {
        if (AppFeatures.isTrueCallerEnabled) {
            // onSuccess copies the profile into trueCallerData and goes back to the guest-address
            // flow; a failure is only printed.
            trueCaller = TruecallerAuth.Builder(requireActivity())
                .onSuccess { resultMap ->
                    trueCallerData = HashMap(resultMap)
                    getAddressWithoutUserSession()
                }
                .onFailure { print(it) }
                .build()
        }
    }

    fun onTrueCallerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing when Truecaller was never set up.
        trueCaller?.handleActivityResult(requestCode, resultCode, data)
    }
    //endregion

    companion object {
        /**
         * Single shared cart fragment, cleared in onDestroy or by killInstance.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CartFragment? = null

        fun newInstance(): CartFragment {
            // Unlike the custom page cache there is no key, so one fragment serves every caller.
            if (instance == null) instance = CartFragment()
            return instance!!
        }

        fun killInstance() {
            instance = null
        }

        /** Checkout button. */
        @JvmStatic
        fun onCartButtonClick(fragment: CartFragment, view: View) {
            fragment.checkout()
        }

        /** Store credit button: pays the cart with store credit. */
        @JvmStatic
        fun onCartActionClick(fragment: CartFragment, view: View) {
            fragment.startActivity(
                Intent(fragment.requireContext(), WalletActivity::class.java).putExtra("abandonedCart", fragment.isAbandonedCart)
            )
        }

        /** Empty cart: continue shopping in the categories tab. */
        @JvmStatic
        fun handleCartClick(fragment: CartFragment, view: View) {
            val activity = fragment.activity
            // Only a DashboardActivity host switches tabs; elsewhere the tap does nothing.
            if (activity is DashboardActivity) activity.loadCollectionFragment()
        }

        /** Tints a check box of the cart in the button colour once it is ticked. */
        @JvmStatic
        fun onOptionCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Ticked boxes take the app button colour, or black when none is set; unticked ones
            // are grey.
            val color = if (isChecked) BaseApplication.appButton?.bgColor ?: "#000000" else "#808080"
            button.buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
        }

        @JvmStatic
        fun onSwitchCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Switches use the same tint rule as check boxes.
            onOptionCheckedChanged(button, isChecked)
        }

        @JvmStatic
        fun onToggleCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            // Toggles use the same tint rule as check boxes.
            onOptionCheckedChanged(button, isChecked)
        }
    }
}
