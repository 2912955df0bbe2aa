/*
 * Shows a customer's reward activity history in a list, fetched through RewardsViewModel from
 * whichever loyalty backend AppFeatures enables, with Growave checked before Glow. onCreate
 * subscribes to the view model's loader, error and activity streams, and onViewCreated prepares
 * the placeholder and adapter and then starts a fetch only when nothing is loaded. Every result is
 * appended to one list that the adapter reads directly. The adapter's load-more callback advances
 * the page counter for Glow only, and an empty result stops further paging.
 */
package com.bratelor.shopifymobileapp.ui.rewards.history

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActivityObject
import com.bratelor.shopifymobileapp.databinding.FragmentRewardsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.rewards.RewardsActivity
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RewardsFragment : Fragment() {

    /**
     * Resolved lazily on first use with the hosting activity as a parameter, so it needs the
     * fragment to be attached when first touched.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: RewardsViewModel by viewModel()
    private val preferences: SharedPreferences by inject()

    /**
     * Owned by the fragment and handed by reference to the adapter, so it outlives view recreation
     * and new rows appear through addAll plus a notify.
     */
    private val rewardActivities: ArrayList<RewardActivityObject> = arrayListOf()
    /**
     * Pages start at 1 and are only sent with Glow requests: the first fetch asks for page 1, and
     * the first load-more asks for page 2.
     */
    private var currentPage: Int = 1
    /**
     * Cleared by the first null or empty result and never set back to true here, so paging stops
     * for the life of the fragment.
     */
    private var shouldLoadMoreItems = true

    private lateinit var binding: FragmentRewardsBinding
    private lateinit var rewardsAdapter: RewardActivitiesAdapter

    private fun initRewardsApp() {
        // When offline, the localized message appears only if it is non-empty, and no request is
        // made.
        if (!Utils.checkConnection(requireContext())) {
            BaseApplication.language?.noInternetConnection?.let {
                if (it.isNotEmpty()) {
                    Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).apply {
                        view.findViewById<TextView>(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    }.show()
                }
            }
            return
        }

        // If both flags are set, only Growave is used; if neither is set, nothing is fetched and
        // the placeholder stays hidden.
        if (AppFeatures.isGrowaveEnabled) {
            getGrowaveCustomerActivities()
        } else if (AppFeatures.isGlowLoyaltyEnabled) {
            getGlowCustomerActivities()
        }
    }

    private fun getGlowCustomerActivities(){ mViewModel.getGlowCustomerActivities(RewardsActivity.glowCustomerId, currentPage) }
    /**
     * Growave is queried by the stored user email with no page number.
     */
    private fun getGrowaveCustomerActivities() { mViewModel.getGrowaveCustomerActivities(preferences.getUserEmail()) }

    /**
     * Null data or an empty message shows nothing.
     */
    internal fun handleAPIError(data: ApiResponseErrorData?) {
        data?.errorMessage?.let {
            if (it.isNotEmpty()) {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).apply {
                    view.findViewById<TextView>(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }.show()
            }
        }
    }

    /**
     * Runs for each emission of customerActivities and redraws the whole list after appending.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun handleCustomerActivities(activity: ArrayList<RewardActivityObject>?) {
        if (activity.isNullOrEmpty()) {
            shouldLoadMoreItems = false
            // An empty later page only ends paging; the placeholder is for no data at all
            if (rewardActivities.isEmpty()) {
                setPlaceHolder()
            }
            return
        }

        // Pages accumulate, so ten existing rows plus a ten-row page give twenty rows.
        rewardActivities.addAll(activity)
        rewardsAdapter.notifyDataSetChanged()
    }

    internal fun handleLoader(isLoading: Boolean) {
        if (isLoading) mLoader.show() else mLoader.hide()
    }

    private fun initViews() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_credit_card)
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = BaseApplication.language?.noDataFound.orEmpty()
    }

    private fun listenToViewModel() {
        this.observe(mViewModel.loaderLiveData) { handleLoader(it) }
        this.observe(mViewModel.errorResponse) { handleAPIError(it) }
        this.observe(mViewModel.customerActivities) { handleCustomerActivities(it) }
    }

    internal fun onLoadMoreActivities() {
        // Growave results are never paged, so load-more requests only go out for Glow and only
        // until an empty page arrives.
        if (shouldLoadMoreItems && AppFeatures.isGlowLoyaltyEnabled) {
            currentPage++
            getGlowCustomerActivities()
        }
    }

    private fun setPlaceHolder() {
        binding.rvRewards.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setupRewardsAdapter() {
        // The adapter shares the fragment's list and reports the need for more rows through this
        // callback.
        rewardsAdapter = RewardActivitiesAdapter(rewardActivities) { onLoadMoreActivities() }
        binding.rvRewards.adapter = rewardsAdapter
        binding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the binding is replaced each time the view is recreated.
        binding = FragmentRewardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRewardsAdapter()
        // The retained list is shown again when the view is recreated, so only fetch when nothing is loaded yet
        if (rewardActivities.isEmpty()) {
            initRewardsApp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate registers the observers once per fragment instance rather than
        // once per view.
        listenToViewModel()
    }


}
