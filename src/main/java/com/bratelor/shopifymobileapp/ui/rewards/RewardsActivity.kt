/*
 * Shows the signed-in customer's loyalty point balance above a tabbed pager of reward pages,
 * backed by whichever loyalty provider AppFeatures enables. onCreate builds the toolbar and tabs,
 * links the tabs and pager to each other, subscribes to the view model's LiveData, and then asks
 * the view model for the customer record keyed by the stored user email. Growave and YotPo tabs
 * are built at start-up, but Glow Loyalty tabs are built only after a Glow customer result
 * arrives, through a private event. Every provider check tests Growave first, then YotPo, then
 * Glow.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.observeOnce
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyUser
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveCustomerData
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoCustomer
import com.bratelor.shopifymobileapp.databinding.ActivityRewardsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.rewards.history.RewardsFragment
import com.bratelor.shopifymobileapp.ui.rewards.howToEarn.HowToEarnFragment
import com.bratelor.shopifymobileapp.ui.rewards.redeem.RedeemFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsActivity : BaseActivity<ActivityRewardsBinding>() {
    private val mViewModel by viewModel<RewardsViewModel>()
    private val preferences: SharedPreferences by inject()
    companion object{
         // Companion field, so it is shared by all instances and outlives any one activity; each
         // Glow result overwrites it, with null when the user or its id is null.
         var glowCustomerId: String? = null
    }
    /**
     * Set by handleGlowCustomerDetails and watched through observeOnce in listenToViewModel, where
     * it triggers setupTabsForGlowLoyalty.
     */
    private val glowRewardsEvent = MutableLiveData<Unit>()

    override val binding: ActivityRewardsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRewardsBinding.inflate(layoutInflater)
    }

    /**
     * A null error, a null message or an empty message shows nothing; otherwise a long snackbar
     * shows the message in the subheading font, and the typeface becomes null when that font is
     * null.
     */
    fun handleAPIError(data: ApiResponseErrorData?) {
        data?.errorMessage?.let {
            if (it.isNotEmpty()) {
                val snackbar = Snackbar
                    .make(binding.root, it, Snackbar.LENGTH_LONG)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }

    fun initRewardsApp() {
        // With no connection, no customer request is made and nothing retries; a snackbar appears
        // only when a localized no-connection message exists.
        if (!Utils.checkConnection(this)) {
            val noInternetConnection = BaseApplication.language?.noInternetConnection
            if (!noInternetConnection.isNullOrEmpty()) {
                val snackbar = Snackbar
                    .make(binding.root, noInternetConnection, Snackbar.LENGTH_LONG)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        } else {
            // Only the first enabled provider is queried, so with Growave and YotPo both on, YotPo
            // is never fetched; with none enabled, nothing is requested.
            if (AppFeatures.isGrowaveEnabled) {
                getGrowaveCustomerDetails()
            } else if (AppFeatures.isYotPoRewardsEnabled) {
                getYotPoCustomerDetails()
            } else if (AppFeatures.isGlowLoyaltyEnabled){
                getGlowCustomerDetails()
            }
        }
    }

    private fun getGlowCustomerDetails() {
        mViewModel.getGlowCustomerDetails(preferences.getUserEmail())
    }

    private fun getGrowaveCustomerDetails() {
        mViewModel.getGrowaveCustomerDetails(preferences.getUserEmail())
    }

    private fun getYotPoCustomerDetails() {
        mViewModel.getYotPoCustomerDetails(preferences.getUserEmail())
    }

    fun handleGlowCustomerDetails(user: GlowLoyaltyUser?) {
        // A null user or null balance shows "0"; the id is stored before the event fires, so the
        // Glow tabs are built after it is set.
        binding.tvRewardPoints.text = user?.pointBalance?.toString() ?: 0.toString()
        glowCustomerId = user?.id
        // setValue must run on the main thread; here it runs inside a LiveData observer.
        glowRewardsEvent.value = Unit
    }

    fun handleGrowaveCustomerDetails(data: GrowaveCustomerData?) {
        binding.tvRewardPoints.text = data?.points?.toString() ?: 0.toString()
    }

    fun handleLoader(visible: Boolean) {
        if (visible)
            mLoader.show()
        else
            mLoader.hide()
    }

    fun handleYotPoCustomerDetails(yotPoCustomer: YotPoCustomer?) {
        // Same fallback as the other providers: a missing customer or balance shows "0".
        binding.tvRewardPoints.text = yotPoCustomer?.pointsBalance?.toString() ?: "0"
    }

    private fun initViews() {
        // Tab selection moves the pager, and the page callback below moves the tab back, keeping
        // both on the same index.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the layout's selected position rather than the tab argument, so a null tab
                // argument does not matter.
                val position: Int = binding.tabLayout.selectedTabPosition
                binding.pagerRewardPages.currentItem = position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        binding.pagerRewardPages.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position with no tab, for example when the pager has
                // more pages than the tab layout has tabs.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    private fun listenToViewModel() = with(mViewModel) {
        // The Glow tabs hang off this event rather than off glowLoyaltyUserData directly.
        observeOnce(glowRewardsEvent,this@RewardsActivity) {
            setupTabsForGlowLoyalty()
        }
        observe(this@RewardsActivity, loaderLiveData, ::handleLoader)
        observe(this@RewardsActivity, errorResponse, ::handleAPIError)
        observe(this@RewardsActivity, growaveCustomerData, ::handleGrowaveCustomerDetails)
        observe(this@RewardsActivity, yotPoCustomerLiveData, ::handleYotPoCustomerDetails)
        observe(this@RewardsActivity, glowLoyaltyUserData, ::handleGlowCustomerDetails)
    }

    @SuppressLint("SetTextI18n")
    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // The title is a fixed English string; lint's localization warning is suppressed for it.
        binding.appbar.textViewToolBarTitle.text = "Rewards"
    }

    private fun setupFragmentsAdapter(fragments: ArrayList<Fragment>) {
        val adapter = FragmentsPagerAdapter(this, fragments)
        binding.pagerRewardPages.adapter = adapter
    }

    /**
     * When Glow Loyalty or no provider is enabled, this adds no tabs and no adapter; Glow tabs
     * come later from setupTabsForGlowLoyalty.
     */
    private fun setupTabs() {
        if (AppFeatures.isGrowaveEnabled) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Rewards"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Redeem"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("How to Earn?"))
            // Tab order and fragment order must match, because tab index and pager index are used
            // as the same number in initViews.
            val fragments = arrayListOf(RewardsFragment(), RedeemFragment(), HowToEarnFragment())
            setupFragmentsAdapter(fragments)
        } else if (AppFeatures.isYotPoRewardsEnabled){
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Redeem"))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("How to Earn?"))
            val fragments = arrayListOf(RedeemFragment(), HowToEarnFragment())
            setupFragmentsAdapter(fragments)
        }
    }

    private fun setupTabsForGlowLoyalty(){
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Rewards"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Redeem"))
        val fragments = arrayListOf(RewardsFragment(), RedeemFragment())
        setupFragmentsAdapter(fragments)
    }

    /**
     * Views and observers are set up before initRewardsApp starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setupTabs()
        initViews()
        listenToViewModel()
        initRewardsApp()
    }

    /**
     * Returns the fragment instances built in advance by index, so position 0 of a three-tab
     * Growave setup gives the RewardsFragment made in setupTabs.
     */
    inner class FragmentsPagerAdapter(context: FragmentActivity, private val fragments: ArrayList<Fragment>) :
        FragmentStateAdapter(context) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Sends the screen name only when Google Analytics is enabled, using the screenTracker's
     * search entry.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.search
            )
        }
    }
}
