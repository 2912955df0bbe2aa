/*
 * Shows one customer order and drives its actions through OrderViewModel and
 * OrderTrackerViewModel. onCreate sets the toolbar, hides every action button and registers the
 * LiveData observers. It then loads the order, either straight from the passed edge or through a
 * GraphQL node query. handleOrderDetailResponse fills the views, keeps the node in orderDetails
 * and reveals buttons by feature flags and fulfilment status. Click handlers check the connection,
 * show the shared loader and start requests; results come back through the observers, and each
 * handle method hides the loader again.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.CancelOrderResponse
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.LineItem
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.OrderDetailModel
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersNode
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.databinding.ActivityOrderDetailBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.OrderTrackerViewModel
import com.bratelor.shopifymobileapp.ui.orders.adapters.OSTOrderItemAdapter
import com.bratelor.shopifymobileapp.ui.reorder.ReorderActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity

// One order of the customer: status, items, total, and the cancel / reorder / track / return actions.
// Opened with extra "order" (OrdersEdge, from the order history) or "orderID" + "orderKey" (from the e-mail search).
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    /**
     * Created on first access without locking, so it must be read on the main thread.
     */
    override val binding: ActivityOrderDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        OrderDetailActivitySpecialInlinedViewBindingClosure(this).invoke() as ActivityOrderDetailBinding
    }
    private val preferences: SharedPreferences by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OrderDetailActivitySpecialInlinedInjectDefaultClosure(this, null, null)
    )
    private val userAccountUtils: UserAccountUtils by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OrderDetailActivitySpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val orderTrackerViewModel: OrderTrackerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OrderDetailActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    /**
     * Declared internal, like orderDetails and the handle methods, so other code in the module can
     * reach it.
     */
    internal val mViewModel: OrderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OrderDetailActivitySpecialInlinedViewModelDefaultClosure2(this, null, null, null)
    )

    private val mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Null until an order is shown; while it is null, getOrderId returns null and the reorder and
     * track buttons do nothing.
     */
    internal var orderDetails: OrdersNode? = null
    /**
     * The same list object is given to the adapter in initViews, so it is refilled in place
     * instead of being replaced.
     */
    private val orderItems = ArrayList<LineItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initViews()
        listenToViewModel()
        // initViews must run before this call: a passed order is shown at once, and hiding the
        // buttons afterwards would undo the ones it reveals.
        getIntentData()
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = mLanguage?.viewOrderDetailsButton ?: "Order Detail"
    }

    private fun initViews() {
        binding.rvOrderItems.layoutManager = LinearLayoutManager(this)
        binding.rvOrderItems.adapter = OSTOrderItemAdapter(orderItems)
        binding.buttonReorder.setOnClickListener { onReorderClick() }
        binding.buttonTrackOrder.setOnClickListener { onTrackOrderClick() }
        binding.buttonCancelOrder.setOnClickListener { cancelAnOrder() }
        binding.buttonReturnPrime.setOnClickListener { moveToReturnSelection() }
        binding.buttonReorder.beGone()
        binding.buttonTrackOrder.beGone()
        binding.buttonCancelOrder.beGone()
        binding.buttonReturnPrime.beGone()
        binding.cardOst.beGone()
    }

    private fun getIntentData() {
        // Android 13 and later use the typed getSerializableExtra; older versions cast the extra,
        // and one of another type becomes null.
        val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("order", OrdersEdge::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("order") as? OrdersEdge
        }
        if (order != null) {
            handleOrderDetailResponse(order)
            return
        }
        // Without an "order" extra or an "orderID" extra nothing loads, and the screen stays
        // empty.
        val orderId = intent.getStringExtra("orderID") ?: return
        val orderKey = intent.getStringExtra("orderKey")
        // The connection is checked only after the extras, so a screen opened with a passed order
        // works offline.
        if (!Utils.checkConnection(this)) {
            showSnack(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        val gid = "gid://shopify/Order/$orderId" + if (orderKey.isNullOrBlank()) "" else "?key=$orderKey"
        // lineItems(first: 250) caps the listed items at 250.
        mViewModel.getOrderDetails(
            GraphQlBodies.buildGraphQlBody(
                "{ node(id: \"$gid\") { ... on Order { id orderNumber processedAt financialStatus fulfillmentStatus " +
                    "totalPrice { amount } lineItems(first: 250) { edges { node { title quantity discountedTotalPrice { amount } } } } } } }"
            )
        )
    }

    private fun listenToViewModel() {
        observe(mViewModel.errorResponse) { handleAPIError(it) }
        observe(mViewModel.cancelOrderResponse, OrderDetailActivityListenToViewModelClosure2(this))
        observe(mViewModel.orderDetailAdminResponse, OrderDetailActivityListenToViewModelClosure3(this))
        observe(mViewModel.orderDetailOSTResponse, OrderDetailActivityListenToViewModelClosure4(this))
        observe(mViewModel.orderDetailsResponse, OrderDetailActivityListenToViewModelClosure5(this))
        observe(mViewModel.rpAuthenticateResponse, OrderDetailActivityListenToViewModelClosure6(this))
        observe(mViewModel.rpFetchOrderResponse, OrderDetailActivityListenToViewModelClosure7(this))
        observe(orderTrackerViewModel.orderDetail, OrderDetailActivityListenToViewModelClosure8(this))
        observe(orderTrackerViewModel.errorResponse) { handleAPIError(it) }
    }

    // The numeric Shopify id of the order (last path segment of its GraphQL id, without the key)
    private fun getOrderId(): String? = orderDetails?.id?.split("?")?.get(0)?.split("/")?.lastOrNull()

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    internal fun handleOrderDetailResponse(orders: OrdersEdge) {
        // The loader is hidden first, so an edge without a node still clears it before the early
        // return.
        mLoader.hide()
        val node = orders.node ?: return
        orderDetails = node
        // A null orderNumber leaves the title as just "#".
        binding.appbar.textViewToolBarTitle.text = "#${node.orderNumber ?: ""}"
        binding.labelOrderDate.text = mLanguage?.orderDate ?: "Order Date"
        // processedAt is reformatted by Utils from the given input pattern; a null date shows as
        // empty text.
        binding.tvOrderDate.text = node.processedAt?.let { Utils.getDateGivenFormatToRequireFormat(it, "yyyy-MM-dd'T'hh:mm:ss") } ?: ""
        binding.labelOrderStatus.text = mLanguage?.orderStatus ?: "Order Status"
        // Fulfilment status wins over financial status; if both are null the text is empty.
        binding.tvOrderStatus.text = node.fulfillmentStatus ?: node.financialStatus ?: ""
        binding.labelTotalPaid.text = mLanguage?.totalPaid ?: "Total Paid"
        binding.tvTotalPaid.text = currencyUtils.getFormattedPrice(node.totalPrice?.amount)

        orderItems.clear()
        node.lineItems?.edges?.forEach { edge ->
            edge.node?.let {
                // The price paid for each: the line's total over its quantity
                val price = it.discountedTotalPrice?.amount?.toDoubleOrNull()?.div(it.quantity ?: 1)
                // For example, a total of "30.00" with quantity 3 gives price "10.0". A missing
                // quantity divides by 1 and is listed as 0.
                orderItems.add(LineItem(name = it.title, price = price?.toString(), quantity = it.quantity ?: 0))
            }
        }
        binding.rvOrderItems.adapter?.notifyDataSetChanged()

        // String?.equals treats a null fulfillmentStatus as not fulfilled, so such an order can
        // offer cancelling but not returns.
        val isFulfilled = node.fulfillmentStatus.equals("FULFILLED", ignoreCase = true)
        // Buttons are only revealed here, never hidden, so each relies on initViews having hidden
        // it first.
        if (AppFeatures.isReorderEnabled) binding.buttonReorder.beVisible()
        if (AppFeatures.isOSTEnabled) {
            binding.buttonTrackOrder.beVisible()
            // Without a parsable id, the OST request is skipped.
            getOrderId()?.let { mViewModel.getOSTOrderDetails(it) }
        }
        if (userAccountUtils.cancelOrderEnabled && !isFulfilled) binding.buttonCancelOrder.beVisible()
        if (AppFeatures.isReturnPrimeEnabled && isFulfilled) binding.buttonReturnPrime.beVisible()
    }

    internal fun handleOrderDetailAdminResponse(model: OrderDetailModel) {
        // The admin detail only ends loading here; the model is not shown.
        mLoader.hide()
    }

    internal fun handleOrderDetailOSTResponse(response: OrderDetailModel) {
        mLoader.hide()
        binding.cardOst.beVisible()
    }

    internal fun handleOSTData(orderDetail: OrderDetail) {
        mLoader.hide()
        // Passes the tracker screen both the fetched detail and the numeric order id.
        startActivity(
            Intent(this, OrderTrackerActivity::class.java)
                .putExtra("orderDetail", orderDetail)
                .putExtra("orderId", getOrderId())
        )
    }

    internal fun handleCancelOrderResponse(response: CancelOrderResponse) {
        mLoader.hide()
        // A null or empty errors text counts as success: the cancel button is hidden, and
        // RESULT_OK tells a caller that started this screen for a result.
        if (response.errors.isNullOrEmpty()) {
            binding.buttonCancelOrder.beGone()
            showSnack("Order cancelled")
            setResult(RESULT_OK)
        } else {
            showSnack(response.errors)
        }
    }

    internal fun handleReturnPrimeAuthentication(status: ApiStatus) {
        mLoader.hide()
        // Accepts "success" or "true" in any casing, such as "SUCCESS"; any other status shows its
        // message, if it has one.
        if (status.status.equals("success", ignoreCase = true) || status.status.equals("true", ignoreCase = true)) {
            // The web page is on the store domain in BaseApplication.DEV_URL, under
            // /apps/return_prime.
            handleReturnPrimeOrder("https://${BaseApplication.DEV_URL}/apps/return_prime")
        } else {
            showSnack(status.message)
        }
    }

    internal fun handleReturnPrimeOrder(url: String) {
        mLoader.hide()
        startActivity(
            Intent(this, WebViewActivity::class.java)
                .putExtra("webUrl", url)
                .putExtra("title", mLanguage?.viewOrderDetailsButton ?: "Order Detail")
        )
    }

    private fun handleAPIError(error: Throwable?) {
        mLoader.hide()
        val message = error?.localizedMessage
        // Falls back to the language's server-error text; if that is also null, showSnack shows
        // nothing.
        showSnack(if (message.isNullOrEmpty()) mLanguage?.internalServerErrorMessage else message)
    }

    private fun cancelAnOrder() {
        if (!Utils.checkConnection(this)) {
            showSnack(mLanguage?.noInternetConnection)
            return
        }
        // The connection is checked before the dialog opens, not when the customer confirms.
        val dialog = CancelOrderConfirmationDialog()
        dialog.listenToEvent(OrderDetailActivityCancelAnOrderClosure(dialog, this))
        dialog.show(supportFragmentManager, "CancelOrderConfirmationDialog")
    }

    private fun onReorderClick() {
        val orderId = getOrderId() ?: return
        Utils.startNewActivity(this, Intent(this, ReorderActivity::class.java).putExtra("orderId", orderId))
    }

    private fun onTrackOrderClick() {
        // The id is checked before the connection, so a tap before any order loads does nothing,
        // not even show a message.
        val orderId = getOrderId() ?: return
        if (!Utils.checkConnection(this)) {
            showSnack(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        orderTrackerViewModel.getOrderDetails(orderId)
    }

    private fun moveToReturnSelection() {
        if (!Utils.checkConnection(this)) {
            showSnack(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        mViewModel.isReturnPrimeAppAuthentic(BaseApplication.DEV_URL)
    }

    private fun showSnack(message: String?) {
        // Null or empty messages are dropped, so callers can pass optional language texts as they
        // are.
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        // snackbar_text is the Material Snackbar's message view. It gets the app's sub-heading
        // font, or the default font when that one is null.
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }

    override fun sendScreenEvent() {
        // Screen views are reported only when Google Analytics is enabled in AppFeatures.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.orderDetails)
        }
    }
}
