/*
 * Lists reward redemption options from whichever loyalty provider is enabled (Growave, YotPo or
 * Glow) and lets the user redeem points or copy a discount code. On view creation it sets up the
 * placeholder, binds an adapter to the shared options list, subscribes to the view model's
 * LiveData and only then requests the options. Providers are checked in a fixed order, Growave,
 * then YotPo, then Glow, and only the first enabled one is used. The Growave and Glow redemption
 * handlers refresh the host activity and reload the options, which arrive again through the
 * redemptionOptions observer and replace the list.
 */
package com.bratelor.shopifymobileapp.ui.rewards.redeem

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.bratelor.shopifymobileapp.commons.extensions.findSnackbarTextView
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserEmail
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.ApiResponseErrorData
import com.bratelor.shopifymobileapp.data.models.glowLoyalty.GlowLoyaltyRedeemPoints
import com.bratelor.shopifymobileapp.data.models.rewards.RedeemType
import com.bratelor.shopifymobileapp.data.models.rewards.RewardRedeemObject
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveRedeemPointsResponse
import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsRequestBody
import com.bratelor.shopifymobileapp.data.models.rewards.yotpo.YotPoRedeemPointsResponse
import com.bratelor.shopifymobileapp.databinding.FragmentRewardsBinding
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.rewards.RewardsActivity
import com.bratelor.shopifymobileapp.ui.rewards.RewardsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList

class RedeemFragment : Fragment() {
    /**
     * Koin resolves this lazily on first use, passing the host activity. It must not be touched
     * before the fragment is attached, or requireActivity throws.
     */
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }

    private val preferences: SharedPreferences by inject()

    /**
     * Resolved on the first copy, which needs an attached activity.
     */
    private val clipboard: ClipboardManager by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    private val mViewModel: RewardsViewModel by viewModel()

    /**
     * The adapter keeps a reference to this list, so responses change it in place rather than
     * replacing it; a new list object would leave the adapter showing stale data.
     */
    private var options = arrayListOf<RewardRedeemObject>()
    private lateinit var optionsAdapter: RedeemOptionsAdapter
    private lateinit var binding: FragmentRewardsBinding
    /**
     * Stays null when the host is not a RewardsActivity, and every initRewardsApp call below is
     * then skipped.
     */
    private var activity: RewardsActivity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RewardsActivity) this.activity = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRewardsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. The adapter must exist before any observer fires, because the options
        // handler uses the lateinit optionsAdapter. The load request goes last so that its
        // responses already have observers.
        initViews()
        setupRedeemOptionsAdapter()
        listenToViewModel()
        loadRedeemOptions()
    }

    private fun initViews() {
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
        binding.layoutPlaceHolder.ivPlaceholderImage.setImageResource(R.drawable.ic_credit_card)
        // Falls back to an empty message when no language data is loaded.
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = BaseApplication.language?.noDataFound ?: ""
    }

    private fun loadRedeemOptions() {
        // With no provider enabled, no request is made and the list stays empty.
        if (AppFeatures.isGrowaveEnabled) {
            mViewModel.getGrowaveRedeemInfo(preferences.getUserEmail())
        } else if (AppFeatures.isYotPoRewardsEnabled) {
            mViewModel.getYotPoRedeemInfo()
        } else if (AppFeatures.isGlowLoyaltyEnabled) {
            mViewModel.getGlowRedeemInfo(RewardsActivity.glowCustomerId)
        }
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.loaderLiveData, ::handleLoader)
        observe(this, mViewModel.errorResponse, ::handleAPIError)
        observe(this, mViewModel.redemptionOptions, ::handleRedemptionOptionsResponse)
        observe(this, mViewModel.growaveRedeemPointsLiveData, ::handleGrowaveRedeemPointsResponse)
        observe(this, mViewModel.yotPoRedeemPointsLiveData, ::handleYotPoRedeemPointsResponse)
        observe(this, mViewModel.glowRedeemPointsLive, ::handleGlowRedeemPointsResponse)
    }

    /**
     * The Glow result payload is ignored; any emission refreshes the host and reloads the options
     * so spent rewards and balances update.
     */
    internal fun handleGlowRedeemPointsResponse(unit: GlowLoyaltyRedeemPoints?) {
        activity?.initRewardsApp()
        loadRedeemOptions()
    }

    internal fun handleYotPoRedeemPointsResponse(response: YotPoRedeemPointsResponse?) {
        // Only an explicit true counts as success. A null response or null approved shows the
        // not-enough-points message, and neither branch reloads the options.
        if (response?.approved == true) {
            binding.root.apply {
                val msg = "We have sent your discount code on your mail id."
                // The snackbar's text view gets the app sub-heading font. If that font is unset,
                // the safe call assigns a null typeface.
                if (msg.isNotEmpty()) Snackbar.make(this, msg, Snackbar.LENGTH_LONG).apply {
                    (findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView).apply {
                        typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    }
                }.show()
            }
            // Refreshes the host's reward data after a successful YotPo redemption.
            activity?.initRewardsApp()
        } else {
            binding.root.apply {
                val msg = "You don't have enough points to avail this discount"
                if (msg.isNotEmpty()) Snackbar.make(this, msg, Snackbar.LENGTH_LONG).apply {
                    (findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView).apply {
                        typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    }
                }.show()
            }
        }
    }

    /**
     * Same flow as the Glow handler: the response body is not read.
     */
    internal fun handleGrowaveRedeemPointsResponse(response: GrowaveResponse<GrowaveRedeemPointsResponse>?) {
        activity?.initRewardsApp()
        loadRedeemOptions()
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun handleRedemptionOptionsResponse(redeemOptionsList: ArrayList<RewardRedeemObject>?) {
        // Example: three options are shown and a null list arrives. The list is cleared, the
        // adapter is notified with zero items, and the placeholder is shown.
        options.clear()
        if (!redeemOptionsList.isNullOrEmpty()) options.addAll(redeemOptionsList)
        optionsAdapter.notifyDataSetChanged()
        if (options.isEmpty()) {
            setPlaceHolder()
        }
    }

    private fun setPlaceHolder() {
        // Hides the list and shows the placeholder.
        binding.rvRewards.beGone()
        binding.layoutPlaceHolder.mainLayout.beVisible()
    }

    private fun setupRedeemOptionsAdapter() {
        // Each row tap is routed to onRedeemOption with that row's object.
        optionsAdapter = RedeemOptionsAdapter(options) {
            onRedeemOption(it)
        }
        binding.rvRewards.adapter = optionsAdapter
        binding.rvRewards.layoutManager = LinearLayoutManager(requireContext())
    }

    internal fun onRedeemOption(reward: RewardRedeemObject) {
        // REDEEM calls the provider API. DISCOUNT_CODE treats the description as the code to copy.
        // Any other type is ignored.
        when (reward.type) {
            RedeemType.REDEEM -> {
                if (!Utils.checkConnection(requireContext())) {
                    binding.root.apply {
                        // With no localized message, or an empty one, nothing is shown, but the
                        // method still returns without redeeming.
                        BaseApplication.language?.noInternetConnection?.let {
                            if (it.isNotEmpty()) Snackbar.make(this, it, Snackbar.LENGTH_LONG).apply {
                                (findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView).apply {
                                    typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                                }
                            }.show()
                        }
                    }
                    return
                }

                // Same provider precedence as loadRedeemOptions, so redemption goes to the
                // provider that supplied the options.
                if (AppFeatures.isGrowaveEnabled) {
                    onProceedGrowaveRedeemOption(reward)
                } else if (AppFeatures.isYotPoRewardsEnabled) {
                    onProceedYotPoRedeemOption(reward)
                } else if (AppFeatures.isGlowLoyaltyEnabled) {
                    onProceedGlowRedeemOption(reward)
                }
            }
            RedeemType.DISCOUNT_CODE -> onCopyDiscountCode(reward.description)
            else -> Unit
        }
    }

    private fun onProceedGrowaveRedeemOption(reward: RewardRedeemObject) {
        mViewModel.redeemGrowavePoints(
            GrowaveRedeemPointsRequestBody().apply {
                email = preferences.getUserEmail()
                ruleId = reward.id
            }
        )
    }

    private fun onProceedYotPoRedeemOption(reward: RewardRedeemObject) {
        mViewModel.redeemYotPoPoints(
            YotPoRedeemPointsRequestBody().apply {
                email = preferences.getUserEmail()
                // For YotPo the same reward id becomes the redemption option id.
                redemptionOptionId = reward.id
            }
        )
    }

    private fun onProceedGlowRedeemOption(reward: RewardRedeemObject) {
        // The customer id comes from RewardsActivity's companion value, as in loadRedeemOptions.
        mViewModel.redeemGlowLoyaltyPoints(reward.id, RewardsActivity.glowCustomerId)
    }

    private fun onCopyDiscountCode(discountCode: String?) {
        // A null code copies nothing and shows no message.
        if (discountCode == null) return
        // The label "coupon code" describes the clip; the pasted text is only the code.
        val clipData: ClipData = ClipData.newPlainText("coupon code", discountCode)
        clipboard.setPrimaryClip(clipData)
        binding.root.apply {
            val msg = "Copied Code"
            if (msg.isNotEmpty()) Snackbar.make(this, msg, Snackbar.LENGTH_LONG).apply {
                (findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView).apply {
                    typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }
            }.show()
        }
    }

    internal fun handleLoader(isLoading: Boolean) {
        // One loader serves every request in this screen, so show and hide follow whatever the
        // view model last emitted.
        if (isLoading) mLoader.show() else mLoader.hide()
    }

    internal fun handleAPIError(errorData: ApiResponseErrorData?) {
        // A null error, a null message or an empty message shows nothing.
        errorData?.errorMessage?.let {
            if (it.isNotEmpty()) Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).apply {
                (findSnackbarTextView("make(...)", R.id.snackbar_text) as TextView).apply {
                    typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                }
            }.show()
        }
    }
}
