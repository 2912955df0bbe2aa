/*
 * Shows reward-earning campaigns in a list and lets the user act on one. When the view is created
 * it sets up the placeholder and the list adapter, subscribes to the view model's LiveData, and
 * requests campaigns from the enabled rewards provider. Each response fills the shared `campaigns`
 * list and refreshes the adapter. Tapping a campaign opens a dialog that can share a referral link
 * or submit a birthdate. A birthdate submission sends an earn request, and its response marks the
 * birthdate as saved and removes birthday campaigns from the list.
 */
package com.bratelor.shopifymobileapp.ui.rewards.howToEarn

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.bratelor.shopifymobileapp.commons.extensions.isGrowaveBirthdateSaved
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.setGrowaveBirthdateSaved
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveEarnRewardsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.databinding.FragmentRewardsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.rewards.RewardsActivity
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import java.util.ArrayList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HowToEarnFragment : Fragment() {

    private lateinit var binding: FragmentRewardsBinding
    /**
     * Set only when the host is a RewardsActivity; with any other host it stays null and the
     * post-earn refresh is skipped.
     */
    private var activity: RewardsActivity? = null
    /**
     * Resolved lazily with the host activity as a parameter, so it must not be touched before the
     * fragment is attached.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val mViewModel: RewardsViewModel by viewModel()
    private val preferences: SharedPreferences by inject()
    /**
     * The list handed to the adapter; it is changed in place and the adapter notified, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private val campaigns: ArrayList<RewardActiveCampaign> = ArrayList()
    private lateinit var campaignsAdapter: ActiveCampaignsAdapter

    private fun initViews() {
        binding.apply {
            // The placeholder is message-only; without loaded language strings the message becomes
            // empty.
            layoutPlaceHolder.buttonPlaceHolder.beGone()
            layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_credit_card)
            layoutPlaceHolder.tvPlaceholderMessage.text = BaseApplication.language?.noDataFound.orEmpty()
        }
    }

    private fun setupActiveCampaignsAdapter() {
        // Must be assigned before any observer fires, because both response handlers call
        // `campaignsAdapter` and it is lateinit.
        campaignsAdapter = ActiveCampaignsAdapter(campaigns) { campaign ->
            onSelectCampaign(campaign)
        }
        binding.rvRewards.adapter = campaignsAdapter
        binding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun listenToViewModel() {
        // Each LiveData is routed to its handler with the fragment as lifecycle owner.
        observe(this, mViewModel.loaderLiveData, this::handleLoader)
        observe(this, mViewModel.errorResponse, this::handleAPIError)
        observe(this, mViewModel.activeCampaigns, this::handleActiveCampaignsResponse)
        observe(this, mViewModel.earnRewardsLiveData, this::handleEarnRewardsResponse)
    }

    private fun loadActiveCampaigns() {
        // Growave takes precedence when both flags are on; with neither on, no request is made and
        // the list stays empty.
        if (AppFeatures.isGrowaveEnabled) {
            loadGrowaveActiveCampaigns()
        } else if (AppFeatures.isYotPoRewardsEnabled) {
            loadYotPoActiveCampaigns()
        }
    }

    private fun loadGrowaveActiveCampaigns() {
        mViewModel.getGrowaveCampaigns(preferences.getUserEmail())
    }

    private fun loadYotPoActiveCampaigns() {
        mViewModel.getYotPoActiveCampaigns(preferences.getUserEmail())
    }

    private fun onSelectCampaign(campaign: RewardActiveCampaign) {
        val rewardDialog = RewardCampaignDialog.newInstance(campaign)
        rewardDialog.show(childFragmentManager, "RewardCampaignDialog")
        rewardDialog.setCampaignCallback(object : RewardCampaignListener {
            override fun onShareReferralURL(url: String) {
                // share the campaign referral url
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, campaign.referLink)
                startActivity(Intent.createChooser(sharingIntent, "Share Using"))
            }

            // This parameter shadows the tapped campaign and is the one sent in the request.
            override fun onSubmitBirthdate(campaign: RewardActiveCampaign) {
                saveBirthdateForRewards(campaign)
            }
        })
    }

    /**
     * Builds the request from the stored user email plus the campaign's rule type and points; the
     * result arrives through earnRewardsLiveData and is handled by handleEarnRewardsResponse.
     */
    fun saveBirthdateForRewards(campaign: RewardActiveCampaign) {
        val requestBody = GrowaveEarnRewardsRequestBody().apply {
            this.email = preferences.getUserEmail()
            this.ruleType = campaign.ruleType
            this.points = campaign.points
        }
        mViewModel.earnGrowaveRewards(requestBody)
    }

    /**
     * Nothing in this class shows the list again afterwards, so the placeholder stays until the
     * view is recreated.
     */
    private fun setPlaceHolder() {
        binding.rvRewards.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RewardsActivity) activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so parent layout params are not applied to the root.
        binding = FragmentRewardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before observers can deliver data, and observers
        // must be registered before loading so the response is not missed.
        initViews()
        setupActiveCampaignsAdapter()
        listenToViewModel()
        loadActiveCampaigns()
    }

    internal fun handleLoader(showLoader: Boolean) {
        if (showLoader) mLoader.show()
        else mLoader.hide()
    }

    internal fun handleAPIError(data: ApiResponseErrorData?) {
        with(binding) {
            // A null error or an empty message shows nothing; otherwise a long snackbar uses the
            // subheading font when one is configured.
            data?.errorMessage?.let { errorMessage ->
                if (errorMessage.isNotEmpty()) {
                    val snackbarLayout = Snackbar.make(root, errorMessage, Snackbar.LENGTH_LONG)
                    val snackbarTextView = snackbarLayout.view.findViewById<TextView>(R.id.snackbar_text)
                    snackbarTextView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbarLayout.show()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleActiveCampaignsResponse(campaignsList: ArrayList<RewardActiveCampaign>?) {
        // A null or empty response leaves the current list and views untouched, so the placeholder
        // is not shown for it.
        if (!campaignsList.isNullOrEmpty()) {
            if (preferences.isGrowaveBirthdateSaved()) {
                // Filters the received list itself. Example: 3 campaigns, one "birthday_gift",
                // birthdate saved → 2 shown; if the only campaign is "birthday_gift" → 0 left →
                // placeholder.
                campaignsList.removeAll { it.ruleType == "birthday_gift" }
            }
            this.campaigns.clear()
            this.campaigns.addAll(campaignsList)
            campaignsAdapter.notifyDataSetChanged()
            if (campaigns.isEmpty()) setPlaceHolder()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleEarnRewardsResponse(response: GrowaveResponse<Any>) = with(response) {
        preferences.setGrowaveBirthdateSaved(true)
        // Asks the host activity to re-initialize its rewards state after points were earned.
        activity?.initRewardsApp()
        // Drops every birthday campaign locally, matching the filter applied to later loads now
        // that the saved flag is set.
        campaigns.removeAll { it.ruleType == "birthday_gift" }
        campaignsAdapter.notifyDataSetChanged()
        if (campaigns.isEmpty()) setPlaceHolder()
    }

}
