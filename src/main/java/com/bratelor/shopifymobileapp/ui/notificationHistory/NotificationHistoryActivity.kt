/*
 * Shows a paged list of past push notifications and a switch that turns notifications on or off
 * for this device. onCreate builds the toolbar and views, requests the first page, subscribes to
 * three LiveData streams on the view model, then wires the RecyclerView. History responses append
 * into one list shared with the adapter, and a scroll listener asks for the next page until the
 * server's last page is reached. Switch clicks send an on/off request, and the stored
 * notificationStatus flips only when that request returns a response. Tapping a row parses its
 * JSON action and opens a product, page, collection, web link or the splash screen.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.customSnackBar
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.orEmptyList
import com.bratelor.shopifymobileapp.commons.extensions.toNotificationInt
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationAction
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryItem
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryResponse
import com.bratelor.shopifymobileapp.databinding.ActivityNotificationHistoryBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity
import com.google.gson.Gson

class NotificationHistoryActivity : BaseActivity<ActivityNotificationHistoryBinding>() {

    /**
     * Created without locking, which holds only while every access comes from the main thread.
     */
    override val binding: ActivityNotificationHistoryBinding by lazy(
        LazyThreadSafetyMode.NONE,
        NotificationHistoryActivitySpecialInlinedViewBindingClosure(this)
    )
    private val mViewModel: NotificationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NotificationHistoryActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )

    private lateinit var adapter: NotificationHistoryAdapter
    private lateinit var scrollListener: OnScrollListener
    private var pageTitle = ""
    private var currentPage = 1
    private var shouldLoadMoreItems = true
    /**
     * 1 means on and 0 means off, falling back to 1 when no domain is loaded; the switch is reset
     * to this value after errors.
     */
    private var notificationStatus = BaseApplication.appDomain?.notificationStatus ?: 1
    /**
     * Shared with the adapter by reference, so pages are appended here and the adapter is only
     * told to refresh; nothing in this class clears it.
     */
    private val notifications = ArrayList<NotificationHistoryItem>()

    /**
     * Requests page currentPage with 50 items; the first load shows the full progress bar while
     * later pages show the bottom loader. Offline, it returns before showing either loader.
     */
    private fun getNotificationHistory(isPagination: Boolean = false) {
        if (!Utils.checkConnection(this)) return
        val parameter = HashMap<String, Any>().apply {
            put("type", "all")
            put("per_page", 50)
            put("api_version", "1.7")
            put("page", currentPage)
        }
        if (isPagination.not())
            binding.progressBar.beVisible()
        else
            binding.layoutLoader.beVisible()
        mViewModel.getNotificationHistory(parameter)
    }

    private fun handleAPIError(throwable: Throwable?) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        // The switch has already toggled itself on click, so a failed request puts it back to the
        // last confirmed status. A null throwable hides the loaders without a message.
        binding.switchNotification.isChecked = (notificationStatus == 1)
        mLoader.hide()
        throwable ?: return
        binding.root.customSnackBar(throwable.localizedMessage)
    }

    private fun handleNotificationOnOffResponse(updateDomainResponse: AppInstallResponse?) {
        mLoader.hide()
        updateDomainResponse ?: return
        // The response body is not read; any non-null reply counts as success and flips the stored
        // status, e.g. 1 becomes 0 and the off message is shown.
        notificationStatus = if (notificationStatus == 1) 0 else 1
        binding.root.customSnackBar(
            message = if (notificationStatus == 0) BaseApplication.language?.notificationOffMessage
            else BaseApplication.language?.notificationOnMessage
        )

        // Re-syncs the switch; history is fetched again only if nothing has loaded yet.
        initNotifications()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleNotificationResponse(response: NotificationHistoryResponse?) {
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
        response ?: return
        val lastPage = response.lastPage
        // Stops paging once the page just loaded is the last one: with lastPage 3, pages 1, 2 and
        // 3 load and later scrolls do nothing. A null lastPage leaves paging on.
        if (lastPage != null && currentPage == lastPage) shouldLoadMoreItems = false
        notifications.addAll(response.data.orEmptyList())
        adapter.notifyDataSetChanged()
        // The placeholder shows only while no page has returned any item.
        binding.dataNotFound.viewVisibility(notifications.isEmpty())
        if (response.message.isNullOrEmpty().not()) binding.root.customSnackBar(response.message)
    }

    private fun onNotificationClick(notificationHistoryItem: NotificationHistoryItem) {
        val action = notificationHistoryItem.action
        if (action.isNullOrEmpty()) return
        // action holds a JSON string that is mapped onto NotificationAction.
        val actionItem = Gson().fromJson(action, NotificationAction::class.java) as NotificationAction
        // Types compare case-insensitively. The product and fallback branches start their own
        // screens and return; the others yield an Intent that gets the title extra below. A
        // missing id, handle or domain, or an invalid URL, drops the tap with no message.
        val intent = when {
            actionItem.type.equals("product", true) -> {
                val productId = actionItem.id ?: return
                startActivity(
                    Intent(this, ProductDetailActivity::class.java)
                        .putExtra("ProductKey", productId.encodeProductID())
                )
                return
            }
            actionItem.type.equals("page", true) -> {
                val domain = BaseApplication.appDomain?.domain ?: return
                val handle = actionItem.handle ?: return
                // Page links are built from the store domain as domain/pages/handle and checked
                // before opening.
                val pageUrl = "$domain/pages/$handle"
                if (Utils.isValidUrl(pageUrl).not()) return
                Intent(this, WebViewActivity::class.java)
                    .putExtra("webUrl", pageUrl)
            }
            actionItem.type.equals("collection", true) -> {
                val collectionId = actionItem.id ?: return
                // Only the id is required here; a null handle is still passed along.
                Intent(this, ProductListActivity::class.java)
                    .putExtra("collectionHandle", actionItem.handle)
                    .putExtra("collectionId", collectionId)
            }
            actionItem.type.equals("external", true) -> {
                if (Utils.isValidUrl(actionItem.url).not()) return
                Intent(this, WebViewActivity::class.java)
                    .putExtra("webUrl", actionItem.url)
            }
            else -> {
                // Unknown or missing types restart the app at the splash screen with a cart extra,
                // and finishAffinity closes the activities of this task.
                startActivity(
                    Intent(this, SplashActivity::class.java)
                        .putExtra("cart", "cart").addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                )
                finishAffinity()
                return
            }
        }
        startActivity(intent.putExtra("title", actionItem.title))
    }

    private fun onOffNotifications(isOn: Boolean) {
        // Offline taps only show a message and send nothing.
        if (!Utils.checkConnection(this)) return binding.root.customSnackBar(
            BaseApplication.language?.noInternetConnection
        )
        mLoader.show()
        // isOn is read after the click has already flipped the switch, so it is the state being
        // requested for this device id.
        mViewModel.onOffNotifications(BaseApplication.deviceId, isOn.toNotificationInt())
    }

    private fun initNotifications() {
        binding.switchNotification.isChecked = (notificationStatus == 1)
        if (notifications.isEmpty()) getNotificationHistory()
    }

    private fun initViews() {
        binding.descNotification.text = BaseApplication.language?.notificationDescription
        binding.switchNotification.setOnClickListener {
            onOffNotifications(binding.switchNotification.isChecked)
        }
    }

    private fun listenToViewModel() {
        mViewModel.apply {
            observe(notificationHistoryResponse, ::handleNotificationResponse)
            observe(onOffNotificationResponse, ::handleNotificationOnOffResponse)
            observe(errorResponse, ::handleAPIError)
        }
    }

    private fun loadMoreNotifications() {
        // Keeps requests from going past the last page or firing offline.
        if (shouldLoadMoreItems.not() || !Utils.checkConnection(this)) return
        currentPage++
        getNotificationHistory(true)
    }

    private fun onScroll(layoutManager: LinearLayoutManager) {
        scrollListener = object : OnScrollListener(layoutManager, true) {
            // Only load-more does work here; position updates are ignored.
            override fun onLoadMore() {
                loadMoreNotifications()
            }

            override fun onPosition(firstVisibleItemPosition: Int) {}
        }
        binding.rvHistory.addOnScrollListener(scrollListener)
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // A caller may pass a title extra, otherwise a fixed default is used; the placeholder text
        // relies on this value.
        pageTitle = intent?.getStringExtra("title") ?: "Notification History"
        binding.appbar.textViewToolBarTitle.text = pageTitle
        // Scroll with content and re-enter on any downward scroll
        (binding.appbar.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0X05;
    }

    private fun setupPlaceholderData() {
        // Falls back to pageTitle, so setToolbar must run first; with the default title this reads
        // "Notification History are empty".
        binding.tvPlaceholderMessage.text =
            BaseApplication.language?.emptyNotificationPlaceholder ?: "$pageTitle are empty"
    }

    private fun setupNotificationsAdapter() {
        // Row taps are routed to onNotificationClick.
        adapter = NotificationHistoryAdapter(notifications, ::onNotificationClick)
        binding.rvHistory.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        binding.rvHistory.layoutManager = layoutManager
        onScroll(layoutManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setupPlaceholderData()
        initViews()
        // The first request is sent before the observers and the adapter are attached;
        // handleNotificationResponse uses the lateinit adapter, so it must be set by the time a
        // response is delivered.
        initNotifications()
        listenToViewModel()
        setupNotificationsAdapter()
    }

    override fun sendScreenEvent() {
        // The screen name is reported only when the analytics feature is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled)
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.notifications)
    }
}
