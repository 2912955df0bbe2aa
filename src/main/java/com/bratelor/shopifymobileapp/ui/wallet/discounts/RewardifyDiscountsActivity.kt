/*
 * Shows a paged list of Rewardify discounts for the signed-in user and copies a tapped discount's
 * code to the clipboard. onCreate sets up the toolbar, then the adapter and scroll listener, then
 * the observers, and only then requests page 1. Each page comes back through WalletViewModel
 * LiveData and is appended to one list that the adapter reads. Scrolling near the end raises
 * currentPage and requests the next page. Loading stops once a page is null or empty. A failed
 * connection check rolls currentPage back, so a later scroll asks for the same page again.
 */
package com.bratelor.shopifymobileapp.ui.wallet.discounts

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.OnScrollListener
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.rewardify.RewardifyDiscountItem
import com.bratelor.shopifymobileapp.databinding.ActivityRewardifyDiscountsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.wallet.WalletViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardifyDiscountsActivity : BaseActivity<ActivityRewardifyDiscountsBinding>() {

    /**
     * Inflated on first access without locking, so it should only be read from the main thread.
     */
    override val binding: ActivityRewardifyDiscountsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRewardifyDiscountsBinding.inflate(layoutInflater)
    }
    private val mViewModel: WalletViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    private lateinit var rewardifyDiscountsAdapter: RewardifyDiscountsAdapter

    /**
     * Pages are numbered from 1. It is raised before each load-more request and lowered again when
     * that request cannot be sent offline.
     */
    private var currentPage = 1
    private var scrollListener: OnScrollListener? = null
    /**
     * Set to false once a null or empty page arrives. Nothing sets it back to true, so later
     * scrolls load nothing.
     */
    private var shouldLoadMoreItems = true

    /**
     * The adapter is given this same instance. Pages are added to it in place and then
     * notifyDataSetChanged is called, so it must not be replaced by a new list.
     */
    private val rewardifyDiscounts = ArrayList<RewardifyDiscountItem>()

    private val clipboard: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.rewardifyDiscounts)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setupRewardifyDiscountsAdapter()
        listenToViewModel()
        getDiscounts()
    }

    /**
     * Online, it shows the progress bar and asks for currentPage with the decoded user id, and the
     * result comes back through the observers. Offline, it undoes the scroll increment. For
     * example, a scroll that set currentPage to 3 puts it back to 2, so the next onLoadMore asks
     * for 3 again. Page 1 is never lowered.
     */
    private fun getDiscounts() {
        if (Utils.checkConnection(this)) {
            binding.progressBar.beVisible()
            mViewModel.getRewardifyDiscounts(preferences.getUserId().decodeShopifyId(), currentPage)
            return
        }
        if (currentPage > 1) currentPage--
        val text = BaseApplication.language?.noInternetConnection
        if (!text.isNullOrEmpty()) {
            val snackBar = Snackbar.make(binding.constraintLayout, text, Snackbar.LENGTH_LONG)
            snackBar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackBar.show()
        }
    }

    private fun listenToViewModel() {
        observe(mViewModel.loaderLiveData, ::handleLoader)
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.rewardifyDiscountsResponse, ::handleRewardifyDiscountsResponse)
    }

    /**
     * Shows the message only when it is non-empty. It leaves currentPage and shouldLoadMoreItems
     * unchanged.
     */
    private fun handleAPIError(data: ApiResponseErrorData?) {
        val text = data?.errorMessage
        if (!text.isNullOrEmpty()) {
            val snackBar = Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
            snackBar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackBar.show()
        }
    }

    /**
     * The placeholder depends on the whole list, not on the latest page. An empty first page shows
     * it. An empty page 4 after three full pages only stops further loading and keeps the items on
     * screen.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleRewardifyDiscountsResponse(arrayList: ArrayList<RewardifyDiscountItem>?) {
        if (arrayList == null || arrayList.isEmpty()) {
            shouldLoadMoreItems = false
        } else {
            rewardifyDiscounts.addAll(arrayList)
            rewardifyDiscountsAdapter.notifyDataSetChanged()
        }

        if (rewardifyDiscounts.isEmpty()) showPlaceholder()
    }

    /**
     * Called by the scroll listener. It does nothing after the last page has been reached.
     */
    private fun onLoadMoreTransactions() {
        if (shouldLoadMoreItems) {
            currentPage++
            getDiscounts()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = "Redeem"
    }

    /**
     * Each tap copies that discount's code as plain text and confirms with a snackbar in the
     * subheading font.
     */
    private fun setupRewardifyDiscountsAdapter() {
        rewardifyDiscountsAdapter = RewardifyDiscountsAdapter(rewardifyDiscounts) { discount ->
            val clip = ClipData.newPlainText("coupon code", discount.code)
            clipboard.setPrimaryClip(clip)
            Snackbar.make(binding.root, "Copied Code", Snackbar.LENGTH_LONG).apply {
                view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            }.show()
        }
        binding.rvTransactions.adapter = rewardifyDiscountsAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.rvTransactions.layoutManager = layoutManager
        scrollListener = object : OnScrollListener(layoutManager, true) {
            override fun onLoadMore() {
                onLoadMoreTransactions()
            }

            // Position updates are ignored here. Only onLoadMore drives paging.
            override fun onPosition(position: Int) {
            }
        }
        binding.rvTransactions.addOnScrollListener(scrollListener!!)
    }

    /**
     * Follows the view model's loader flag, which can hide the bar that getDiscounts showed.
     */
    private fun handleLoader(value: Boolean) {
        binding.progressBar.viewVisibility(value)
    }

    /**
     * Hides the list container and shows the placeholder with only its message. The message falls
     * back to empty text when no language strings are loaded.
     */
    private fun showPlaceholder() {
        binding.constraintLayout.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.beGone()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = BaseApplication.language?.noDataFound ?: ""
    }
}
