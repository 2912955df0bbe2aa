/*
 * Hosts a checkout page in a WebView and, once the purchase is done, reports it. The page loads
 * with WebView storage, cookies and caches wiped first, so no earlier session carries over. When
 * the visited history reaches a "/thank_you" URL, a coroutine is launched on the activity's main
 * scope. The purchase is confirmed either by draft-order status or by a GraphQL checkout query,
 * and the LiveData results come back through the observers set up in listenToViewModel. A
 * confirmed order logs an analytics purchase, posts sale, abandoned-cart conversion and
 * tag-removal requests, and clears the local cart database.
 */
package com.bratelor.shopifymobileapp.ui.webView

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bratelor.shopifymobileapp.commons.extensions.accessToken
import com.bratelor.shopifymobileapp.commons.extensions.appEmblem
import com.bratelor.shopifymobileapp.commons.extensions.applySettings
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.isLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.extensions.userId
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTags
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleData
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleItem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleRequestBody
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.DraftOrderStatusResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CheckCheckoutData
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.cart.ShoppingCartViewModel
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(), CoroutineScope by MainScope() {

    override val binding: ActivityWebViewBinding by lazy(
        LazyThreadSafetyMode.NONE,
        WebViewActivitySpecialInlinedViewBindingClosure(this)
    )
    private val sViewModel: ShoppingCartViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WebViewActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    private val mViewModel: CheckoutViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WebViewActivitySpecialInlinedViewModelDefaultClosure2(this, null, null, null)
    )

    /**
     * SYNCHRONIZED, unlike the lazies above, because this is first read inside Dispatchers.IO
     * coroutines (appEmblem, userId), not only on the main thread.
     */
    private val preferences: SharedPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        WebViewActivitySpecialInlinedInjectDefaultClosure(this, null, null)
    )
    internal var isOrderPlaced = false
    private var webUrl: String? = null
    private var checkoutID: String? = null
    private var isDraftOrderCheckout: Boolean = false
    private var isGraphQLCheckout: Boolean = false
    private var isAbandonedCart: Boolean = false

    /**
     * Read from the database on first access; the handlers touch it before launching
     * database.deleteAll, so it still holds the purchased items.
     */
    internal val cartProducts: List<CartModel> by lazy { database.getAllProductsFromCart() }
    internal val saleItems: ArrayList<SaleItem> by lazy { WebViewActivitySaleItemsClosure2() }

    private var title: String? = null

    /**
     * Order matters: the WebView is cleared before getIntentData can start a load, and the toolbar
     * is set after the title is read from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearWebViewData()
        getIntentData()
        setToolbar()
        listenToViewModel()
    }

    override fun onDestroy() {
        binding.mWebView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mWebView.onResume()
    }

    /**
     * When an order was placed, the dashboard is opened and every activity in the task is
     * finished; super.onBackPressed still runs afterwards either way.
     */
    override fun onBackPressed() {
        if (isOrderPlaced) {
            startActivity(Intent(this, DashboardActivity::class.java).putExtra("from", "Thank you page"))
            finishAffinity()
        }
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setData(url: String) {
        Timber.v("OKHTTP ===> $url")

        val mWebView = binding.mWebView
        mWebView.applySettings()
        // A GraphQL checkout sends the customer access token as a request header on this first
        // load only; other checkouts load the plain URL.
        if (isGraphQLCheckout) {
            val header = hashMapOf("X-Shopify-Customer-Access-Token" to preferences.accessToken)
            mWebView.loadUrl(url, header)
        } else mWebView.loadUrl(url)
        mWebView.webViewClient = object : WebViewClient() {

            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean,
            ) {
                // Substring match, so any URL containing "/thank_you", such as
                // ".../checkouts/abc/thank_you", starts the launch on MainScope.
                if (url?.contains("/thank_you") == true) {
                    launch(block = WebViewActivitySetDataDoUpdateVisitedHistoryClosure1x1x1(this@WebViewActivity))
                }
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            // This and onReceivedError both hide the progress bar, so it does not stay on screen
            // after a failed load. onReceivedError with a WebResourceRequest also fires for
            // subresource errors, so a failed image can hide it too.
            override fun onPageFinished(view: WebView, url: String) {
                binding.linearLayoutProgressBar.beGone()
            }

            override fun onReceivedError(view: WebView?, handler: WebResourceRequest?, error: WebResourceError?) {
                binding.linearLayoutProgressBar.beGone()
            }
        }
    }

    private fun clearWebViewData() {
        WebStorage.getInstance().deleteAllData()
        // removeAllCookies runs asynchronously, and flush then writes the cookie store to disk.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        binding.mWebView.clearCache(true)
        binding.mWebView.clearFormData()
        binding.mWebView.clearHistory()
        binding.mWebView.clearSslPreferences()
        // deleteDatabase just returns false when a file does not exist, so this is harmless on a
        // fresh install.
        deleteDatabase("webview.db")
        deleteDatabase("webviewCache.db")
    }

    //region APIs
    private fun callAbandonedCartConversionAPI(price: String?) {
        // A new standalone IO scope is used, so the request is not cancelled when the activity
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            sViewModel.callAbandonedCartConversionApi(
                getAbandonedCartConversionBody(price)
            )
        }
    }

    private fun callRemoveAbandonedCartProductAPI() {
        // With no connection the tag-removal request is skipped entirely, with no retry.
        if (Utils.checkConnection(this).not()) return
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.sendAbandonedCartTags(
                preferences.appEmblem,
                removeAbandonedCartBody
            )
        }
    }

    private fun callSaleProductApi(saleRequestBody: SaleRequestBody) {
        CoroutineScope(Dispatchers.IO).launch {
            sViewModel.callSaleProductApi(saleRequestBody)
        }
    }
    //endregion

    //region Checkout GraphQL/Draft orders Checkout -> Dashboard APIs
    internal fun callDashboardAPIs() {
        // With no checkout ID nothing is requested and the loader is not shown.
        val checkoutId = checkoutID ?: return
        mLoader.show()
        if (isDraftOrderCheckout) {
            sViewModel.getStatusOfAnOrder(checkoutId)
        } else {
            val query = GraphQLQuery.checkCheckoutComplete(checkoutId).toString()
            mViewModel.checkCheckoutComplete(query.toRequestBody())
        }
    }

    /**
     * When data, node or order is null, only the loader is hidden. A missing amount is logged as
     * 0.0.
     */
    internal fun handleCheckCheckoutResponse(data: CheckCheckoutData?) {
        data?.node?.order?.apply {
            GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                firebaseAnalytics,
                cartProducts.toArrayList(),
                totalPrice?.amount?.toDouble() ?: 0.0,
                totalShippingPrice?.amount?.toDouble() ?: 0.0,
                totalTax?.amount?.toDouble() ?: 0.0
            )
            val orderID = id?.split("/")?.last()?.split("?")?.first()
            callSaleProductApi(getSaleRequestBody(orderID, totalPrice?.amount))
            if (isAbandonedCart)
                callAbandonedCartConversionAPI(totalPrice?.amount)
            callRemoveAbandonedCartProductAPI()
            // Launched on the activity's MainScope after cartProducts and saleItems were already
            // read for the requests above.
            launch { database.deleteAll() }
        }
        mLoader.hide()
    }

    /**
     * Only status "completed" triggers the purchase reporting; any other status just hides the
     * loader.
     */
    internal fun handleDraftOrderStatusResponse(response: DraftOrderStatusResponse?) {
        response?.draftOrder?.apply {
            if (status == "completed") {
                GoogleAnalyticsManager.logAnalyticsPurchaseEvent(
                    firebaseAnalytics,
                    cartProducts.toArrayList(),
                    totalPrice?.toDouble() ?: 0.0,
                    shippingLine?.price?.toDouble() ?: 0.0,
                    tax?.toDouble() ?: 0.0
                )
                callSaleProductApi(getSaleRequestBody(orderId, totalPrice))
                if (isAbandonedCart)
                    callAbandonedCartConversionAPI(totalPrice)
                callRemoveAbandonedCartProductAPI()
                launch { database.deleteAll() }
            }
        }
        mLoader.hide()
    }
//endregion

    //region Body creation functions
    private fun getAbandonedCartConversionBody(price: String?): AbandonedCartConversionBody {
        val dataModel = AbandonedCartConversionData()
        dataModel.total = price
        val bodyModel = AbandonedCartConversionBody()
        bodyModel.shop = BaseApplication.DEV_URL
        bodyModel.deviceId = BaseApplication.deviceId
        bodyModel.data = dataModel
        return bodyModel
    }

    private fun getSaleRequestBody(orderId: String?, total: String?): SaleRequestBody {
        val saleData = SaleData()
        saleData.items = saleItems
        saleData.orderId = orderId
        saleData.total = total
        val saleRequestBody = SaleRequestBody()
        saleRequestBody.shop = BaseApplication.DEV_URL
        saleRequestBody.deviceId = BaseApplication.deviceId
        saleRequestBody.data = saleData
        return saleRequestBody
    }

    /**
     * A getter, so a fresh body is built on every read. The product fields are always empty
     * strings, and userId is set only for a logged-in user, falling back to an empty string when
     * decodeShopifyId returns null.
     */
    private val removeAbandonedCartBody: AbandonedCartTagsRequestBody
        get() {
            val abandonedCartTags = AbandonedCartTags()
            abandonedCartTags.productId = ""
            abandonedCartTags.productName = ""
            abandonedCartTags.timeStamp = ""
            abandonedCartTags.cartImage = ""
            if (preferences.isLoggedIn)
                abandonedCartTags.userId = preferences.userId.decodeShopifyId() ?: ""
            val abandonedCartTagsRequestBody = AbandonedCartTagsRequestBody()
            abandonedCartTagsRequestBody.deviceId = BaseApplication.deviceId
            abandonedCartTagsRequestBody.tags = abandonedCartTags
            return abandonedCartTagsRequestBody
        }
    //endregion

    //region Listen to changes in LiveData
    private fun listenToViewModel() {
        // Both view models' error streams hide the loader, so a failed status check does not leave
        // it spinning.
        observe(mViewModel.errorResponse) { mLoader.hide() }
        observe(sViewModel.errorResponse) { mLoader.hide() }

        observe(mViewModel.checkCheckoutResponse, WebViewActivityListenToViewModelClosure3(this))

        observe(sViewModel.orderStatusResponse, WebViewActivityListenToViewModelClosure4(this))
    }
    //endregion

    // region Toolbar
    override fun sendScreenEvent() {
        // The screen name is sent only when the Google Analytics feature flag is on.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.webView,
            )
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // A missing "title" extra leaves the toolbar title empty.
        binding.appbar.textViewToolBarTitle.text = title ?: ""
    }
    //endregion

    private fun getIntentData() {
        // Without extras every flag keeps its default and no page is loaded.
        if (intent.extras != null) {
            title = intent.getStringExtra("title")
            isAbandonedCart = intent.getBooleanExtra("abandonedCart", false)
            // Must be read before setData runs on the next lines, because setData reads it to
            // decide whether to send the token header.
            isGraphQLCheckout = intent.getBooleanExtra("isGraphQLCheckout", false)
            webUrl = intent.getStringExtra("webUrl")
            webUrl?.let { setData(it) }
            checkoutID = intent.getStringExtra("checkoutID")
            isDraftOrderCheckout = intent.getBooleanExtra(IS_DRAFT_ORDER_CHECKOUT, false)
        }
    }

    companion object {
        /**
         * Shared key, so callers put the draft-order flag under the same name that getIntentData
         * reads.
         */
        const val IS_DRAFT_ORDER_CHECKOUT = "isDraftOrderCheckout"
    }
}
