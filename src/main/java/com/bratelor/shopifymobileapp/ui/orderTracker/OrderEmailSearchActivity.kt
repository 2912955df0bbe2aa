/*
 * Shows the orders found for one email address in a list that grows page by page. onCreate reads
 * the email and an optional earlier response from the intent, then builds the adapter, which fires
 * the first request for page 1 before listenToViewModel subscribes. After that, the adapter's last
 * callback asks for more pages. getOrders sends each page request to the view model. Results come
 * back through the emailOrderSearch observer into handleEmailOrderSearchResponse, which adds them
 * to the shared orders list and sets isLoadedAllItems once a page comes back empty or missing.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.ActivityOrderEmailSearchBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.OrdersItem
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orderTracker.adapter.AdapterOrderEmailSearch
import com.bratelor.shopifymobileapp.ui.orders.OrderDetailActivity
import com.bratelor.shopifymobileapp.ui.reorder.ReorderActivity
import org.koin.android.ext.android.inject
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged","SetTextI18n")
class OrderEmailSearchActivity : BaseActivity<ActivityOrderEmailSearchBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be read on a single
     * thread; onCreate reads it from setupAdapter.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOrderEmailSearchBinding.inflate(layoutInflater) }
    private val mViewModel: OrderTrackerViewModel by inject()
    private var adapter: AdapterOrderEmailSearch? = null
    /**
     * The language is read once, when the activity is built, so later changes to
     * BaseApplication.language are not seen by this screen.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language
    /**
     * Starts as the response passed in the intent and is replaced by each page result; its
     * pagination meta decides whether the load-more callback fetches another page.
     */
    private var orderEmailSearchResponse: OrderEmailSearchResponse? = null
    /**
     * Once true, it is never reset, so no further pages are requested for the life of this
     * activity.
     */
    private var isLoadedAllItems = false
    private var email: String =""
    /**
     * Passed to the adapter at construction; handleEmailOrderSearchResponse appends each page here
     * and then calls notifyDataSetChanged.
     */
    private val orders = ArrayList<OrdersItem>()
    /**
     * One-based page number; it is raised before each load-more request and lowered again when the
     * device is offline.
     */
    private var page = 1

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics,screenTracker.orders)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupAdapter()
        setToolbar()
        listenToViewModel()
    }
    private fun getIntentData() {
        if (intent.hasExtra("emailSearch")) {
            // On API 33 and above the class-checked overload is used; below that, the safe cast
            // turns an extra of the wrong type into null.
            orderEmailSearchResponse =
                if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                    "emailSearch",
                   OrderEmailSearchResponse::class.java
                ) else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("emailSearch") as? OrderEmailSearchResponse
                }
        }
        if (intent.hasExtra("email")) {
            intent.getStringExtra("email")?.let { email = it }
        }
    }
    private fun setupAdapter() {
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
        // The lambdas are positional: order click, reorder by order id, and the load-more request
        // the adapter makes for more rows.
        adapter = AdapterOrderEmailSearch(orders ,{ item ->
            onOrderClick(item)
        },
            { id ->
                val intent = Intent(this@OrderEmailSearchActivity, ReorderActivity::class.java)
                    .putExtra("orderId", id)
                Utils.startNewActivity(this@OrderEmailSearchActivity, intent)
            },
            {
                // Load the next page only while the response carries pagination info
                if (orderEmailSearchResponse?.meta?.pagination?.totalPages?.toInt() != null) {
                    if (!isLoadedAllItems) {
                        // The increment happens before getOrders, so the request is for the next
                        // page; for example, after page 1 is shown, this asks for page 2.
                        page++
                        getOrders()
                    }
                } else {
                    isLoadedAllItems = true
                }
            }
        )
        binding.rvOrders.adapter = adapter
        getOrders()
    }

    fun getOrders() {
        if (Utils.checkConnection(this)) {
            // Page 1 shows progressBar and later pages show layoutLoader; both are hidden again
            // when a result or an error arrives.
            val progressBar = if (page < 2) binding.progressBar else binding.layoutLoader
            progressBar.beVisible()
            mViewModel.getEmailOrders(email,page.toString())
        } else {
            // Undoes the load-more increment so the same page is retried; for example, page 3
            // offline drops back to 2, and the next attempt asks for 3 again. Page 1 is never
            // lowered.
            if (page > 1) page--
            mLanguage?.noInternetConnection?.let { noInternetConnection ->
                if (noInternetConnection.isNotEmpty()) {
                    Snackbar.make(
                        binding.root,
                        noInternetConnection,
                        Snackbar.LENGTH_LONG
                    ).also {
                        // The hard cast throws if the view found is missing or is not a TextView.
                        val textView = it.findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView
                        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        it.show()
                    }
                }
            }
        }
    }
    private fun listenToViewModel() {
        mViewModel.run {
            // Both loaders are hidden on any error, but a snackbar appears only when the error has
            // a non-empty localized message.
            this@OrderEmailSearchActivity.observe(errorResponse) {
                binding.progressBar.beGone()
                binding.layoutLoader.beGone()
                val localizedMessage = it.localizedMessage
                if (!localizedMessage.isNullOrEmpty()) {
                    Snackbar.make(
                        binding.root,
                        localizedMessage,
                        Snackbar.LENGTH_LONG
                    ).also { snack ->
                        val textView = snack.findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView
                        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snack.show()
                    }
                }
            }
            this@OrderEmailSearchActivity.observe(emailOrderSearch, ::handleEmailOrderSearchResponse)
        }
    }

    internal fun handleEmailOrderSearchResponse(
        orderEmailSearchResponse: OrderEmailSearchResponse?,
    ) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        // Keeping the latest response means the next load-more checks this page's pagination meta.
        this@OrderEmailSearchActivity.orderEmailSearchResponse = orderEmailSearchResponse
        orderEmailSearchResponse?.orders?.let {
            // An empty page marks the end; addAll still runs with nothing to add.
            if (it.isEmpty()) {
                isLoadedAllItems = true
            }
            orders.addAll(it)
            adapter?.notifyDataSetChanged()
        } ?: run {
            isLoadedAllItems = true
        }
    }
    private fun setToolbar(){
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // The literal title is used when no language is loaded or it has no ordersHeading.
        binding.appbar.textViewToolBarTitle.text = mLanguage?.ordersHeading ?: "My Orders"
    }
    internal fun onOrderClick(item: OrdersItem) {
        // Along with the order id and status key, the origin label tells the detail screen which
        // screen opened it.
        val intent = Intent(this@OrderEmailSearchActivity, OrderDetailActivity::class.java)
            .putExtra("orderID", item.id)
            .putExtra("orderKey", item.orderStatusKey)
            .putExtra("from", "OrderEmailSearchActivity")
        Utils.startNewActivity(this, intent)
    }
}
