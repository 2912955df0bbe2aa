/*
 * Shows the signed-in customer's order history as a paged list and opens order details or a
 * reorder screen from it. The first page is fetched when a connectivity callback reports a
 * connection while the list is empty. Paging requests come from the adapter. Each request goes
 * through OrderViewModel, and the results return through observers that fill the shared ordersList
 * and switch between the progress circle, the bottom loader, the placeholder and the no-internet
 * view. The cursor and isLoadedAllItems fields carry paging state between requests and responses.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.OrdersEdge
import com.bratelor.shopifymobileapp.data.repository.GraphQlBodies
import com.bratelor.shopifymobileapp.databinding.ActivityMyOrdersBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.ConnectionChangeReceiver
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.orders.adapters.MyOrdersAdapter
import com.bratelor.shopifymobileapp.ui.reorder.ReorderActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyOrdersActivity : BaseActivity<ActivityMyOrdersBinding>() {

    /**
     * Inflated lazily on first access of binding, without synchronization, so it must be touched
     * only from the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMyOrdersBinding.inflate(layoutInflater)
    }
    private var mLanguage = BaseApplication.language
    override val binding: ActivityMyOrdersBinding
        get() = viewBinding
    private lateinit var adapter: MyOrdersAdapter
    private val mViewModel by viewModel<OrderViewModel>()
    /**
     * The same list object is passed to MyOrdersAdapter, so changes here show in the list only
     * after notifyDataSetChanged.
     */
    private val ordersList = arrayListOf<OrdersEdge>()
    /**
     * Stays null until the first load-more; setOrdersToList reads null as a first-page response
     * and clears the list before adding.
     */
    private var cursor: String? = null
    private val preferences by inject<SharedPreferences>()
    /**
     * True means further pages may be requested; it becomes false once a response reports no next
     * page, and it never turns back to true.
     */
    private var isLoadedAllItems: Boolean = true

    private fun callNoInternetView() {
        binding.layoutNoInternet.mainLayout.findViewById<TextView>(R.id.tv_message).text =
            mLanguage?.noInternetConnection
                ?: "Slow or no Internet connection.\\nPlease check your internet settings."
        binding.progressBar.beGone()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beVisible()
    }

    /**
     * The full-screen progress bar is shown for the first page and the smaller layoutLoader for
     * later pages. The result arrives asynchronously through ordersResponse or errorResponse, not
     * as a return value.
     */
    private fun getOrderList(showLoadingCircle: Boolean) {
        if (showLoadingCircle) {
            binding.progressBar.beVisible()
        } else binding.layoutLoader.beVisible()
        // The current ordersList is passed into the query builder together with the stored access
        // token.
        val orderQuery = GraphQlBodies.buildGraphQlBody(
            GraphQLQuery.orderHistoryQuery(
                preferences.getAccessToken(),
                ordersList
            ))
        mViewModel.getOrderList(orderQuery)
    }

    fun onLoadMore() {
        // Requires at least one order, because an empty list gives index -1 here and the access
        // throws.
        loadMoreProducts(ordersList[ordersList.size - 1].cursor)
    }

    /**
     * The local ordersList shadows the field, so the field is reached as this.ordersList below.
     */
    private fun handleOrdersResponse(data: OrdersData?) {
        binding.progressBar.beGone()
        //set is load all items
        data?.customer?.orders?.pageInfo?.let {
            if (!it.isHasNextPage) isLoadedAllItems = false
        }

        // An empty or missing edges list falls to the else branch, which hides the paging loader
        // and shows the placeholder only if nothing has been loaded yet.
        val ordersList: ArrayList<OrdersEdge>? = data?.customer?.orders?.edges
        if (!ordersList.isNullOrEmpty()) {
            setOrdersToList(ordersList)
        } else {
            // The bottom loader is hidden only for a non-null paging response; on a first load it
            // was never shown.
            if (data != null && cursor != null) binding.layoutLoader.beGone()
            if (this.ordersList.isEmpty()) {
                setPlaceHolder()
            } else
                return
        }
    }

    private fun initViews() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_box)
        mLanguage?.apply {
            noOrderFoundMessage?.let {
                binding.layoutPlaceHolder.tvPlaceholderMessage.text = noOrderFoundMessage
            }

        }

    }

    /**
     * The receiver is unregistered automatically with the activity. It reacts only while no orders
     * are loaded, so connectivity changes after the first page are ignored, and a null state does
     * nothing.
     */
    private fun launchOrdersListAPI() {
        ConnectionChangeReceiver.registerToActivityAndAutoUnregister(this, object :
            ConnectionChangeReceiver() {
            override fun onConnectionChanged(connectionEstablished: Boolean?) {
                if (connectionEstablished == true && ordersList.isEmpty()) {
                    binding.layoutNoInternet.mainLayout.beGone()
                    binding.layoutPlaceHolder.mainLayout.beGone()
                    getOrderList(true)
                } else if (connectionEstablished == false && ordersList.isEmpty()) {
                    callNoInternetView()
                }
            }
        })
    }

    private fun listenToViewModel() {
        // Both loaders are hidden first so that a failed request does not leave a spinner running.
        // An empty or null message shows no snackbar.
        observe(mViewModel.errorResponse) { error ->
            binding.progressBar.beGone()
            binding.layoutLoader.beGone()
            val errorMessage = error.localizedMessage
            errorMessage?.let {
                if (it.isNotEmpty()) {
                    val snackBar =
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
                    val snackbarText =
                        snackBar.view.findViewById<TextView>(R.id.snackbar_text)
                    // If no subheading font is configured, the let yields null and the typeface is
                    // set to null.
                    snackbarText.typeface =
                        BaseApplication.appSubHeadingFont?.let { font ->
                            getFontTypeFace(font, Dataset.fontLocation)
                        }
                    snackBar.show()
                }
            }
        }

        observe(mViewModel.ordersResponse) { data ->
            handleOrdersResponse(data)
        }
    }

    //region orderHistoryPaging
    private fun loadMoreProducts(cursor: String?) {
        if (isLoadedAllItems) {
            this.cursor = cursor
            getOrderList(false)
        }
    }
    //endregion

    private fun setOrderAdapter() {
        // The reorder callback sends only the trailing part of the node id: split on "/", take the
        // last piece, then drop anything from "?". For example, "a/b/123?x=1" gives "123". A null
        // node or id sends a null extra.
        adapter = MyOrdersAdapter(ordersList, {
            onLoadMore()
        }, { model ->
            Utils.startNewActivity(
                this@MyOrdersActivity,
                Intent(
                    this@MyOrdersActivity,
                    OrderDetailActivity::class.java
                ).putExtra("order", model)
            )
        }, { model ->
            Utils.startNewActivity(
                this@MyOrdersActivity,
                Intent(
                    this@MyOrdersActivity,
                    ReorderActivity::class.java
                ).putExtra(
                    "orderId",
                    model.node?.id?.takeIf { model.node != null }
                        ?.split("/")
                        ?.takeIf { model.node?.id != null }?.last()
                        ?.takeIf { model.node?.id != null && model.node?.id?.takeIf { model.node != null }
                            ?.split("/")?.takeIf { it.isNotEmpty() }?.last() != null }
                        ?.split(
                            "?"
                        )
                        ?.takeIf { model.node?.id != null && model.node?.id?.takeIf { model.node != null }
                            ?.split("/")?.takeIf { it.isNotEmpty() }?.last() != null }
                        ?.first()
                )
            )
        })
        binding.listOrders.layoutManager = LinearLayoutManager(this)
        binding.listOrders.adapter = adapter
    }

    /**
     * A null cursor means a first-page response: the list is cleared, so a repeated first load
     * replaces rows instead of duplicating them. Otherwise only the bottom loader is hidden.
     */
    private fun setOrdersToList(ordersList: ArrayList<OrdersEdge>?) {
        if (cursor != null) binding.layoutLoader.beGone() else {
            binding.progressBar.beGone()
            this.ordersList.clear()
        }
        ordersList?.let {
            this.ordersList.addAll(ordersList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only hides the list and shows the placeholder; callers reach it only when no orders are
     * held.
     */
    private fun setPlaceHolder() {
        binding.listOrders.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setToolbar() {

        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = mLanguage?.ordersHeading ?: "My Orders"
    }


    /**
     * The observers and the adapter are set up before the connectivity receiver can start a
     * request. setOrdersToList uses the lateinit adapter, and a response arriving before
     * setOrderAdapter would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        initViews()
        listenToViewModel()
        setOrderAdapter()
        launchOrdersListAPI()
    }

    /**
     * The screen name is sent only when the analytics feature flag is on.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.orders
            )

    }
}
