/*
 * Loads the items of one past order, drops free gifts, and lists them with a running total. The
 * user can remove items or change quantities, and a quantity change is preceded by a stock lookup.
 * The companion's handlers check the connection and add every item to the local cart through
 * cartManager. getMailingAddressInput collects an address from the address book or a guest form.
 * addAddressToCheckout then builds a Storefront cart from the items, notes and address, and the
 * returned checkout URL opens in WebViewActivity. Errors hide the loaders, show a snackbar, and
 * fall back to the placeholder when nothing is listed.
 */
package com.bratelor.shopifymobileapp.ui.reorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.encodeVariantID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getMailingAddress
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckOutResponseData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateCartData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.databinding.ActivityReorderBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetail
import com.bratelor.shopifymobileapp.repository.models.responseModel.ReorderDetailsResponse
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AddressForCheckout
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.address.AddUpdateAddressDialog
import com.bratelor.shopifymobileapp.ui.address.AddressListActivity
import com.bratelor.shopifymobileapp.ui.cart.AddressIntentHelper
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartActivity
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.commons.QuickViewDetailReorderClickListener
import com.bratelor.shopifymobileapp.ui.commons.QuickViewReorderWishListClickListener
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.shopify.buy3.Storefront.MailingAddressInput as AddressInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicReference

// Reorder Master: the products of a past order (extra "orderId"), to add to the cart or check out again
class ReorderActivity : BaseActivity<ActivityReorderBinding>() {

    override val binding: ActivityReorderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReorderBinding.inflate(layoutInflater)
    }
    private val mViewModel: ShoppingCartViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    internal val mLanguage: AppLanguage? = BaseApplication.language
    /**
     * The adapter holds this same instance, so any change to it must be followed by a notify.
     */
    internal val productsList = ArrayList<ReorderDetail>()
    internal var reorderProductsAdapter: ReorderProductsAdapter? = null
    /**
     * Records which button started the pending stock check: true for plus, false for minus.
     */
    internal var isClickPlusOrMinus = false
    private var orderId: String? = null
    /**
     * -1 means no address has been chosen yet. It is sent to the address list and updated from its
     * result, so the last choice is passed back the next time.
     */
    private var selectedAddressPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initViews()
        setProductsAdapter()
        listenToViewModel()
        // Runs last, so the adapter and observers already exist when the response arrives.
        getReorderDetails()
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.textViewToolBarTitle.text =
            BaseApplication.reorderUi?.reorderDisplayType?.reorderButtonText ?: "Reorder"
    }

    private fun initViews() {
        binding.buttonReorder.setOnClickListener(QuickViewReorderWishListClickListener(this, 1))
        binding.buttonAddToCart.setOnClickListener(QuickViewDetailReorderClickListener(this, 2))
        binding.labelTotal.text = mLanguage?.orderTotal ?: "Total"
        binding.labelNotes.text = "Notes"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noDataFound ?: "No products found"
    }

    private fun setProductsAdapter() {
        reorderProductsAdapter = ReorderProductsAdapter(
            productsList,
            ReorderActivitySetProductsAdapterClosure(this),
            ReorderActivitySetProductsAdapterClosure2(this),
            ReorderActivitySetProductsAdapterClosure3(this),
            { onDecreaseQuantity(it) }
        )
        binding.rvProductsList.layoutManager = LinearLayoutManager(this)
        binding.rvProductsList.adapter = reorderProductsAdapter
    }

    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, ReorderActivityListenToViewModelClosure(this))
        observe(mViewModel.checkoutGenerateResponse) { handleCheckoutGenerateResponse(it as GraphQLResponseBody<CheckOutResponseData>?) }
        observe(mViewModel.reorderDetailsResponse, ReorderActivityListenToViewModelClosure3(this))
        observe(mViewModel.cartCheckoutResponse) { handleCartCheckoutResponse(it) }
    }

    private fun getReorderDetails() {
        orderId = intent.getStringExtra("orderId")
        val id = orderId
        // A missing or blank order id shows the placeholder without any request.
        if (id.isNullOrBlank()) {
            setPlaceHolder()
            return
        }
        if (!Utils.checkConnection(this)) {
            // When offline, only the no-internet layout is shown; nothing here retries the
            // request.
            binding.layoutNoInternet.mainLayout.beVisible()
            return
        }
        binding.progressBar.beVisible()
        mViewModel.getReorderDetails(id)
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleReorderDetailsResponse(response: ReorderDetailsResponse?) {
        binding.progressBar.beGone()
        productsList.clear()
        // Free-gift lines are left out. A null response or a null products list leaves the list
        // empty, which then shows the placeholder.
        response?.products?.filter { !it.freeGift }?.let { productsList.addAll(it) }
        reorderProductsAdapter?.notifyDataSetChanged()
        if (productsList.isEmpty()) setPlaceHolder() else setupTotalPrice()
    }

    private fun setPlaceHolder() {
        binding.progressBar.beGone()
        binding.rvProductsList.beGone()
        binding.stickyView.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    internal fun setupTotalPrice() {
        var total = 0.0
        productsList.forEach {
            // A null or zero quantity counts as 1, and a price that does not parse counts as 0.
            // For example, items at "12.50"×2 and "abc"×0 give 25.0 + 0.0 = 25.0, which
            // currencyUtils then formats.
            val quantity = (it.productQuantity ?: 1).takeIf { q -> q != 0 } ?: 1
            total += (it.productPrice?.toDoubleOrNull() ?: 0.0) * quantity
        }
        binding.tvTotal.text = currencyUtils.getFormattedPrice(total.toString())
    }

    internal fun handleAPIError(error: Throwable?) {
        mLoader.hide()
        binding.progressBar.beGone()
        val message = error?.localizedMessage
        // Falls back to the localized server-error text when the error has no message.
        showMessage(if (message.isNullOrEmpty()) mLanguage?.internalServerErrorMessage else message)
        // Items that were already loaded stay on screen; the placeholder appears only if there are
        // none.
        if (productsList.isEmpty()) setPlaceHolder()
    }

    internal fun onOpenProduct(product: ReorderDetail) {
        val id = product.productId ?: return
        startActivity(
            Intent(this, ProductDetailActivity::class.java)
                .putExtra("ProductKey", if (id.startsWith("gid://")) id else id.encodeProductID())
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun onRemoveProduct(product: ReorderDetail) {
        // Removes the first element equal to the product, then redraws the list and recomputes the
        // total.
        productsList.remove(product)
        reorderProductsAdapter?.notifyDataSetChanged()
        if (productsList.isEmpty()) setPlaceHolder() else setupTotalPrice()
    }

    internal fun onIncreaseQuantity(position: Int) {
        isClickPlusOrMinus = true
        checkInventoryExists(position)
    }

    private fun onDecreaseQuantity(position: Int) {
        // Uses the same floor as the total, treating null or 0 as 1. At 1, the decrease is ignored
        // without a stock lookup.
        val current = (productsList.getOrNull(position)?.productQuantity ?: 1).takeIf { it != 0 } ?: 1
        if (current <= 1) return
        isClickPlusOrMinus = false
        checkInventoryExists(position)
    }

    // Checks the variant's stock (Shopify Admin) before changing the quantity
    private fun checkInventoryExists(position: Int) {
        // An invalid position is ignored before the loader is shown.
        val product = productsList.getOrNull(position) ?: return
        mLoader.show()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val variant = mViewModel.getVariantInventory(product.variantId?.split("/")?.lastOrNull()).variant
                // This coroutine runs on IO, so the loader is hidden on the main thread.
                withContext(Dispatchers.Main) { mLoader.hide() }
                // Called with this coroutine's scope, still on IO. A missing quantity is passed as
                // 0.
                ReorderActivityCheckInventoryExistsClosure(
                    product, this@ReorderActivity, variant?.inventoryManagement, position,
                    variant?.policy, variant?.quantity ?: 0
                ).invoke(this)
            } catch (e: Exception) {
                // Any failure only hides the loader; the quantity stays unchanged and no message
                // is shown.
                withContext(Dispatchers.Main) { mLoader.hide() }
            }
        }
    }

    // Every product of the order goes into the cart; the last one continues to the cart or to checkout
    private fun addProductsToCart(isAddToCart: Boolean) {
        // With no items, neither the cart nor checkout is started.
        if (productsList.isEmpty()) return
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // which stops any items not yet added.
        lifecycleScope.launch {
            productsList.forEachIndexed { index, product ->
                val cartModel = CartModel().apply {
                    productId = product.productId
                    proVariantId = product.variantId?.let { if (it.startsWith("gid://")) it else it.encodeVariantID() } ?: ""
                    // Same quantity floor as the total: null or 0 becomes 1.
                    productQuantity = (product.productQuantity ?: 1).takeIf { it != 0 } ?: 1
                    productTitle = product.productTitle
                    proVariantTitle = product.variantTitle
                    productImage = product.productImage
                    productPrice = product.productPrice
                }
                cartManager.performAddToCart(
                    cartModel, true, ReorderActivityAddProductToCartClosure1x1x2x1(this@ReorderActivity, index, isAddToCart)
                )
            }
        }
    }

    internal fun startShoppingCartActivity() {
        startActivity(Intent(this, ShoppingCartActivity::class.java))
        // Finishes this screen, so going back from the cart does not return here.
        finish()
    }

    // The delivery address for checkout: the address book when logged in, the address form otherwise
    internal fun getMailingAddressInput() {
        if (preferences.isLoggedIn) {
            val intent = Intent(this, AddressListActivity::class.java)
                .putExtra("addressFrom", "Checkout")
                .putExtra("selectedAddressPosition", selectedAddressPosition)
            startActivityForResult(intent) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val data = result.data!!
                    selectedAddressPosition = data.getIntExtra("selectedAddressPosition", -1)
                    val address = AddressIntentHelper.getSelectedAddress(data) as? AddressEdge
                    address?.node?.getMailingAddress()?.let { addAddressToCheckout(it) }
                }
            }
        } else {
            getAddressWithoutUserSession()
        }
    }

    private fun getAddressWithoutUserSession() {
        // The dialog's own callback needs the dialog, which exists only after show() returns, so
        // the reference is filled in afterwards.
        val addressDialog = AtomicReference<AddUpdateAddressDialog?>(null)
        addressDialog.set(
            AddUpdateAddressDialog.Builder(this)
                .setAddressState(AddressForCheckout.INSTANCE)
                .onAddCheckoutAddress(ReorderActivityGetAddressWithoutUserSessionClosure(addressDialog, this))
                .show()
        )
    }

    internal fun addAddressToCheckout(mailingAddress: AddressInput) {
        // The cart input is built from the current list, with its edited quantities and removals,
        // and the notes text.
        val input = mViewModel.getCartMutationQueryForReorder(productsList, binding.etNotes.text.toString())
        // The customer token is sent only when logged in; guests create an anonymous cart.
        val token = if (preferences.isLoggedIn) preferences.accessToken else null
        mLoader.show()
        mViewModel.createShopifyCart(mViewModel.getCartCreateMutation(input, mailingAddress, token).toGraphQLBody())
    }

    private fun handleCartCheckoutResponse(data: CreateCartData?) {
        mLoader.hide()
        val checkoutUrl = data?.cartCreate?.cart?.checkoutUrl
        // Without a checkout URL, the first user error is shown, or a generic message.
        if (checkoutUrl.isNullOrBlank()) {
            showMessage(data?.cartCreate?.userErrors?.firstOrNull()?.message ?: "Something went wrong!")
            return
        }
        // The logged-in flag is passed as isGraphQLCheckout, and no checkout id is sent.
        startCheckout(checkoutUrl, null, preferences.isLoggedIn)
    }

    internal fun handleCheckoutGenerateResponse(response: GraphQLResponseBody<CheckOutResponseData>?) {
        mLoader.hide()
        val checkout = response?.data?.checkoutCreate?.checkout
        val webUrl = checkout?.webUrl
        if (webUrl.isNullOrBlank()) {
            val message = response?.errors?.firstOrNull()?.message
                ?: response?.data?.checkoutCreate?.checkoutUserErrors?.firstOrNull()?.message
            showMessage(message ?: "Something went wrong!")
            return
        }
        // This checkout's id is passed along, with isGraphQLCheckout set to false.
        startCheckout(webUrl, checkout.id, false)
    }

    private fun startCheckout(url: String, checkoutId: String?, isGraphQLCheckout: Boolean) {
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("webUrl", url)
                .putExtra("title", mLanguage?.checkoutButton ?: "Checkout")
                .putExtra("checkoutID", checkoutId)
                .putExtra("isGraphQLCheckout", isGraphQLCheckout)
        )
    }

    private fun showMessage(message: String?) {
        // Null or empty messages are dropped.
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.reorder)
        }
    }

    companion object {
        // "Reorder" button: straight to checkout
        @JvmStatic
        fun handleReorderClick(activity: ReorderActivity, view: View) {
            // When offline, a message is shown and nothing is added to the cart.
            if (!Utils.checkConnection(activity)) {
                activity.showMessage(activity.mLanguage?.noInternetConnection)
                return
            }
            activity.addProductsToCart(false)
        }

        // "Add to cart" button: into the cart, then the cart screen
        @JvmStatic
        fun handleReorderActionClick(activity: ReorderActivity, view: View) {
            // Same connection check as handleReorderClick; only the flag passed to
            // addProductsToCart differs.
            if (!Utils.checkConnection(activity)) {
                activity.showMessage(activity.mLanguage?.noInternetConnection)
                return
            }
            activity.addProductsToCart(true)
        }
    }
}
