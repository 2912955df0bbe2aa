/*
 * WalletActivity is the wallet screen, and it works in one of two modes. In store-credit mode
 * (isCreditYardsEnabled) it loads a balance and activity list by email, and turns the local cart
 * into a draft-order checkout. In points mode (isRewardifyEnabled) it loads an account amount and
 * paged transactions, then redeems the slider value. onCreate binds the views and observers and
 * then calls getWalletDetails. Requests go out through WalletViewModel, and the internal handle*
 * methods put each result or error onto the screen. The paging fields (currentPage,
 * shouldLoadMoreItems) and the rewardifyTransactions list are shared by the load-more,
 * transactions and redeem handlers.
 */
package com.bratelor.shopifymobileapp.ui.wallet.transactions

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.slider.Slider
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showSnackBar
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCart
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCartItem
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutBody
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCheckoutResponse
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerActivity
import com.bratelor.shopifymobileapp.data.models.creditYards.CreditYardsCustomerResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyCustomerAccount
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemRequestBody
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyRedeemResponse
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyTransaction
import com.bratelor.shopifymobileapp.databinding.ActivityWalletBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel
import com.bratelor.shopifymobileapp.ui.wallet.discounts.RewardifyDiscountsActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The class delegates CoroutineScope to MainScope(), so each launch inside it runs on the main
 * dispatcher.
 */
@SuppressLint("SetTextI18n")
class WalletActivity : BaseActivity<ActivityWalletBinding>(), CoroutineScope by MainScope() {
    /**
     * Created on first access. LazyThreadSafetyMode.NONE skips locking, so the first access must
     * come from a single thread, here the UI thread.
     */
    override val binding: ActivityWalletBinding by lazy(
        LazyThreadSafetyMode.NONE,
        WalletActivitySpecialInlinedViewBindingClosure(this)
    )
    private val mViewModel: WalletViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WalletActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    private val preferences: SharedPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        WalletActivitySpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * This lateinit is set in setupRewardifyTransactionsAdapter. That call must come before
     * handleRewardifyTransactionsData or handleRewardifyRedeemResponse, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rewardifyTransactionsAdapter: RewardifyTransactionsAdapter
    /**
     * Keeps the last non-blank orderId. A later checkout response with a blank orderId reuses the
     * previous id as the WebView's checkoutID extra.
     */
    private var draftOrderId: String = ""
    private var isAbandonedCart = false
    /**
     * Transaction pages start at 1. currentPage is incremented before each load-more request and
     * reset to 1 after a redemption.
     */
    private var currentPage = 1
    /**
     * Cleared when a page comes back null or empty, which stops further page requests. It is set
     * true again only after a redemption.
     */
    private var shouldLoadMoreItems = true
    private var cartProductList = ArrayList<CartModel>()
    private var scrollListener: OnScrollListener? = null

    /**
     * Holds every transaction page loaded so far. The adapter is built on this list, so it is
     * changed in place and then notified, never replaced.
     */
    private val rewardifyTransactions = ArrayList<RewardifyTransaction>()

    private var finalPayablePrice = 0.0

    /**
     * The expected balance is the checkout amount label's current text, which the slider listener
     * formats with numFormat.
     */
    private fun creditCheckoutResponseBody(): CreditYardsCheckoutBody {
        return CreditYardsCheckoutBody(
            email = preferences.getUserEmail(),
            cart = getCartProducts(),
            expectedBalance = binding.tvCheckoutAmount.text.toString()
        )
    }

    /**
     * finalPayablePrice is reset first, so repeated calls recompute the total instead of adding to
     * the last one. For example, a line priced "10.00" with properties price "1.5" and quantity 2
     * adds 10×2 + 1.5×2 = 23.0.
     */
    private fun getCartProducts(): CreditYardsCart {
        finalPayablePrice = 0.0
        val products = database.getAllProductsFromCart()

        val productList = ArrayList<CreditYardsCartItem>()
        for (product in products) {
            if (product.productPrice != null)
                finalPayablePrice += product.productPrice!!.toDouble() * product.productQuantity
            if (product.propertiesPrice != null)
                finalPayablePrice += product.propertiesPrice!!.toDouble() * product.productQuantity
            // Lines without properties are parsed as an empty JSON object. If Gson returns null,
            // an empty map is used, so each cart item always carries a non-null properties map.
            val properties = product.properties ?: "{}"
            val map: HashMap<String, Any> = BaseApplication.gson.fromJson<HashMap<String, Any>>(
                properties,
                WalletActivityGetCartProductsLambdaInlinedToAnyObjectClosure6x1().type
            ) ?: hashMapOf()
            val cartItem = CreditYardsCartItem(
                variantId = product.proVariantId.decodeShopifyId(),
                quantity = product.productQuantity,
                properties = map
            )
            productList.add(cartItem)
        }

        return CreditYardsCart(
            cartItems = productList
        )
    }

    // region Launch
    private fun getCartProductsList() {
        // The cart is copied into cartProductList only in store-credit mode, and asynchronously on
        // the main scope.
        if (AppFeatures.isCreditYardsEnabled) {
            launch {
                cartProductList = database.getAllProductsFromCart().toArrayList()
            }
        }
    }

    private fun getIntentData() {
        isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
    }
    // endregion

    // region Initializers
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. The intent flag is read before the views are set up, and the
        // transactions adapter exists before the observers can deliver data. The observers are
        // registered before getWalletDetails issues the first request.
        super.onCreate(savedInstanceState)
        getIntentData()
        setToolbar()
        initViews()
        getCartProductsList()
        setupRewardifyTransactionsAdapter()
        listenToViewModel()
        getWalletDetails()
    }

    // region Private Methods
    private fun getRewardifyCustomerInfo() {
        val customerId = preferences.getUserId().decodeShopifyId()
        mViewModel.getRewardifyCustomerInfo(customerId)
    }

    private fun getRewardifyTransactions() {
        val customerId = preferences.getUserId().decodeShopifyId()
        mViewModel.getRewardifyTransactions(customerId, currentPage)
    }

    private fun getWalletDetails() {
        // With no connection it shows the localized message, if one is loaded, and sends no
        // request. The progress bar is left as it was.
        if (!Utils.checkConnection(this)) {
            val messageString = BaseApplication.language?.noInternetConnection
            messageString?.let { showSnackBar(binding.constraintLayout, it) }
            return
        }

        binding.progressBar.beVisible()

        // Store-credit mode wins when both features are enabled. Points mode requests the account
        // info and the current transaction page in parallel.
        if (AppFeatures.isCreditYardsEnabled) {
            mViewModel.getStoreCreditCustomer(CreditYardsBody(preferences.getUserEmail()))
        } else if (AppFeatures.isRewardifyEnabled) {
            getRewardifyCustomerInfo()
            getRewardifyTransactions()
        }
    }

    private fun handleCheckoutClick() {
        if (AppFeatures.isCreditYardsEnabled && database.getAllProductsFromCart().isEmpty()) {
            showSnackBar(binding.root, "Your cart is empty")
            return
        }

        // The checkout amount text is parsed as an Int, and a zero amount is rejected before any
        // request is sent.
        if (binding.tvCheckoutAmount.text.toString().toInt() == 0) {
            showSnackBar(binding.root, "The amount must be greater than 0")
            return
        }

        createCheckout()
    }

    private fun createCheckout() {
        if (!Utils.checkConnection(this)) {
            val messageString =
                BaseApplication.language?.noInternetConnection
            messageString?.let { showSnackBar(binding.constraintLayout, it) }
            return
        }

        // mLoader stays visible until handleCreateCheckoutResponse, handleRewardifyRedeemResponse
        // or handleAPIError hides it.
        mLoader.show()

        if (AppFeatures.isCreditYardsEnabled) {
            mViewModel.createStoreCreditCheckout(creditCheckoutResponseBody())
        } else {
            // Points mode sends the app domain's currency, or "" if none is set, and the slider
            // value as a Float string. For example, slider 25 gives "25.0".
            mViewModel.redeemRewardifyPoints(
                preferences.getUserId().decodeShopifyId(),
                RewardifyRedeemRequestBody(
                    BaseApplication.appDomain?.currency ?: "",
                    binding.creditSlider.value.toString()
                )
            )
        }
    }

    internal fun handleAPIError(errorData: ApiResponseErrorData?) {
        mLoader.hide()
        showSnackBar(binding.root, errorData?.errorMessage)
    }

    /**
     * When the customer request fails, the wallet content is swapped for the empty-wallet
     * placeholder.
     */
    internal fun handleCustomerAPIError(throwable: Throwable?) {
        binding.progressBar.beGone()
        setupPlaceHolder()
        throwable?.let { showSnackBar(binding.constraintLayout, it.localizedMessage) }
    }

    /**
     * A checkout failure hides only the progress bar and shows the message. The rest of the layout
     * stays as it is.
     */
    internal fun handleCheckoutAPIError(throwable: Throwable?) {
        binding.progressBar.beGone()
        throwable?.let { showSnackBar(binding.constraintLayout, it.localizedMessage) }
    }

    internal fun handleLoader(isLoading: Boolean) {
        binding.progressBar.viewVisibility(isLoading)
    }

    private fun listenToViewModel() {
        observe(mViewModel.loaderLiveData, WalletActivityListenToViewModelClosure(this))

        observe(mViewModel.errorResponse, WalletActivityListenToViewModelClosure2(this))

        // Credit Yards response
        observe(mViewModel.customerErrorResponse, WalletActivityListenToViewModelClosure3(this))

        observe(mViewModel.checkoutErrorResponse, WalletActivityListenToViewModelClosure4(this))

        observe(mViewModel.customerResponse, WalletActivityListenToViewModelClosure5(this))

        // Rewardify Responses
        observe(mViewModel.rewardifyCustomerInfo, WalletActivityListenToViewModelClosure6(this))

        observe(mViewModel.checkoutResponse, WalletActivityListenToViewModelClosure7(this))

        observe(mViewModel.rewardifyTransactionsData, WalletActivityListenToViewModelClosure8(this))

        observe(mViewModel.rewardifyRedeemPointsResponse, WalletActivityListenToViewModelClosure9(this))
    }

    internal fun onLoadMoreTransactions() {
        // Paging runs only in points mode while more pages are expected. Because the store-credit
        // activity list shares this RecyclerView and its scroll listener, the isCreditYardsEnabled
        // check keeps scrolling there from requesting transactions.
        if (shouldLoadMoreItems && !AppFeatures.isCreditYardsEnabled && AppFeatures.isRewardifyEnabled) {
            currentPage++
            getRewardifyTransactions()
        }
    }

    private fun setToolbar() {
        binding.appbar.run {
            setupToolbar(this)
            binding.appbar.textViewToolBarTitle.beVisible()
            binding.appbar.imageViewToolbar.beGone()
            binding.appbar.textViewToolBarTitle.text = "Your store credit"
        }
    }

    /**
     * A new adapter replaces the transactions adapter on the same RecyclerView. The scroll
     * listener from setupRewardifyTransactionsAdapter stays attached.
     */
    private fun setupCreditsAdapter(list: ArrayList<CreditYardsCustomerActivity>) {
        val adapter = CreditYardsTransactionsAdapter(list)
        binding.rvTransactions.adapter = adapter
        binding.rvTransactions.layoutManager =
            LinearLayoutManager(this)
    }

    /**
     * This placeholder covers a missing customer or an empty history. It hides the button and the
     * image and shows a fixed empty-wallet message.
     */
    private fun setupPlaceHolder() {
        binding.constraintLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.beGone()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = "Your wallet is empty."
    }

    /**
     * This placeholder is shown when a store-credit customer exists but has no activity. It hides
     * the rounded view and uses the localized no-data text, which stays null if no language is
     * loaded.
     */
    private fun setupPlaceholderData() {
        binding.constraintLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.roundedView.beGone()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = BaseApplication.language?.noDataFound
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
    }

    private val creditSliderListener = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
        }

        // The amount label is updated only when the thumb is released, not while it is dragged.
        // For example, 12.341 is shown as "12.35" under numFormat's ceiling rounding.
        override fun onStopTrackingTouch(slider: Slider) {
            val value: Float = binding.creditSlider.value
            binding.tvCheckoutAmount.text = numFormat.format(value)
        }

    }

    private fun setupRewardifyTransactionsAdapter() {
        rewardifyTransactionsAdapter = RewardifyTransactionsAdapter(rewardifyTransactions)
        binding.rvTransactions.adapter = rewardifyTransactionsAdapter
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvTransactions.layoutManager = mLayoutManager
        // The listener gets the layout manager so it can track the scroll position of this list.
        scrollListener = WalletActivitySetupRewardifyTransactionsAdapterClosure(mLayoutManager, this)
        binding.rvTransactions.addOnScrollListener(scrollListener!!)
    }

    private fun initViews() {
        binding.labelTransactions.text = "Transactions"

        binding.labelDiscounts.apply {
            text = "Discount List"
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The discounts link is visible only in points mode.
            viewVisibility(AppFeatures.isRewardifyEnabled)
            setOnClickListener {
                startActivity(Intent(this@WalletActivity, RewardifyDiscountsActivity::class.java))
            }
        }

        binding.btnCheckout.apply {
            // In store-credit mode the button uses the localized checkout label, or "Checkout" as
            // a fallback. Points mode always shows "Redeem".
            val strCheckout = if (AppFeatures.isCreditYardsEnabled)
                BaseApplication.language?.checkoutButton ?: "Checkout"
            else "Redeem"
            text = strCheckout
            setOnClickListener {
                handleCheckoutClick()
            }
        }

        binding.creditSlider.addOnSliderTouchListener(creditSliderListener)
    }
    // endregion

    // region Callbacks
    internal fun handleCreateCheckoutResponse(checkoutResponse: CreditYardsCheckoutResponse?) {
        mLoader.hide()
        checkoutResponse?.let {
            if (!it.orderId.isNullOrBlank()) {
                draftOrderId = it.orderId!!
            }

            // A checkout URL opens in WebViewActivity as a draft-order checkout, carrying the
            // stored draftOrderId. The message, if any, is shown after the WebView is started.
            if (!it.checkoutUrl.isNullOrBlank()) {
                val intent = Intent(this, WebViewActivity::class.java)
                    .putExtra("webUrl", it.checkoutUrl)
                startActivity(intent
                    .putExtra("title", BaseApplication.language?.checkoutButton ?: "Checkout")
                    .putExtra("checkoutID", draftOrderId)
                    .putExtra("isDraftOrderCheckout", true)
                )
            }

            if (!it.message.isNullOrBlank()) {
                showSnackBar(binding.root, it.message)
            }
        }
    }

    internal fun handleStoreCreditCustomerResponse(customerResponse: CreditYardsCustomerResponse?) {
        binding.progressBar.beGone()
        customerResponse?.let {
            try {
                // Elvis binds tighter than ==, so a null balance counts as 0 and hides the slider,
                // amount and checkout button. Otherwise the balance becomes the slider maximum, so
                // a balance of 500 gives valueTo 500f.
                if (it.balance ?: 0L == 0L) {
                    binding.creditSlider.beGone()
                    binding.tvCheckoutAmount.beGone()
                    binding.btnCheckout.beGone()
                } else {
                    binding.creditSlider.valueTo = (it.balance ?: 1L).toFloat()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // The balance label is set even when the balance is zero or null, and the raw balance
            // string goes to the currency formatter.
            binding.labelTotalCredit.text =
                "You have ${currencyUtils.getFormattedPrice(it.balance?.toString())}"

            if (!it.activity.isNullOrEmpty()) {
                setupCreditsAdapter(it.activity!!)
            } else {
                setupPlaceholderData()
            }
        } ?: setupPlaceHolder()
    }

    internal fun handleRewardifyCustomerInfo(customerResponse: RewardifyCustomerAccount?) {
        customerResponse?.let {
            try {
                // A null or unparsable amount counts as 0, which hides the redeem controls.
                val amount = it.amount?.toFloatOrNull() ?: 0f
                if (amount == 0f) {
                    binding.creditSlider.beGone()
                    binding.tvCheckoutAmount.beGone()
                    binding.btnCheckout.beGone()
                } else {
                    val maximumValue = (it.amount?.toFloatOrNull() ?: 1.0).toFloat()
                    binding.creditSlider.apply {
                        // The value is reset to 0 before valueTo is lowered. This keeps the
                        // current value inside the new range, because Slider rejects a value above
                        // valueTo. For example, an amount "25.5" gives a range of 0 to 25.5 and a
                        // label of "0".
                        value = 0f
                        valueTo = maximumValue
                    }
                    binding.tvCheckoutAmount.text = "0"
                    binding.labelTotalCredit.text =
                        "You have ${
                            currencyUtils.getFormattedPrice(maximumValue.toString())
                        }"
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        } ?: setupPlaceHolder()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleRewardifyTransactionsData(rewardifyTransactionsList: ArrayList<RewardifyTransaction>?) {
        // Each non-empty page is appended. A null or empty page ends paging but keeps the rows
        // already shown.
        if (!rewardifyTransactionsList.isNullOrEmpty()) {
            rewardifyTransactions.addAll(rewardifyTransactionsList)
            rewardifyTransactionsAdapter.notifyDataSetChanged()
        } else {
            shouldLoadMoreItems = false
        }

        // The placeholder appears only when no page has produced any transactions.
        if (rewardifyTransactions.isEmpty()) {
            setupPlaceHolder()
        }
    }

    internal fun handleRewardifyRedeemResponse(customerResponse: RewardifyRedeemResponse?) {
        mLoader.hide()

        // After a redemption the list and the paging state are reset. getWalletDetails then
        // reloads the new balance and transaction page 1 from scratch.
        rewardifyTransactions.clear()
        rewardifyTransactionsAdapter.notifyDataSetChanged()
        shouldLoadMoreItems = true
        currentPage = 1

        getWalletDetails()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.creditsYard,
            )
        }
    }

    companion object {
        /**
         * This formatter is shared by all instances. "#.##" keeps at most two decimals and drops
         * trailing zeros, and CEILING rounds up. For example, 3.141 gives "3.15" and 5.0 gives
         * "5".
         */
        val numFormat: DecimalFormat = DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.CEILING
        }
    }
}
