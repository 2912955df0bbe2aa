/*
 * Shows the recharge plans available for the subscription passed in the launching intent, lets the
 * user pick one, and sends that plan's intervals to the view model as a frequency update. onCreate
 * reads the subscription, sets up the toolbar and the update button, attaches the three view-model
 * observers, and only then requests the plans. Responses come back through those observers, and
 * each one hides the loader. The plan list, the preselected index and the adapter are shared
 * between the plan handlers and the update path.
 */
package com.bratelor.shopifymobileapp.ui.recharge.changeFrequency

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityChangeRechargeOrderFrequencyBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderFrequencyRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlan
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargePlanResponse
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeRechargeOrderFrequencyActivity :
    BaseActivity<ActivityChangeRechargeOrderFrequencyBinding>() {

    /**
     * Inflated on first access without locking, which assumes the binding is only touched from the
     * main thread.
     */
    override val binding: ActivityChangeRechargeOrderFrequencyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangeRechargeOrderFrequencyBinding.inflate(layoutInflater)
    }

    private val mViewModel: RechargeViewModel by viewModel()

    /**
     * Holds the plans left after filtering out "onetime" entries, and is replaced on each plan
     * response that carries a list.
     */
    private var productSubscriptions: ArrayList<RechargePlan> = arrayListOf()
    private var subscriptionModel: RechargeSubscription? = null

    /**
     * Index of the plan matching the subscription's current charge frequency, or -1 when none
     * matched; the update button is enabled only when a tapped index differs from it.
     */
    private var pos: Int = -1
    private var optionsAdapter: ProductSubscriptionAdapter? = null

    private fun initView() {
        binding.run {
            btnUpdate.setOnClickListener {
                updateSubscriptionFrequency()
            }
        }
    }

    /**
     * A missing extra or a value of another type leaves subscriptionModel null, so later requests
     * are sent with null ids. API 33 and above use the typed overload, while older versions cast
     * the result.
     */
    private fun getIntentData() {
        intent?.extras?.let {
            intent.apply {
                subscriptionModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializableExtra("subscription", RechargeSubscription::class.java)
                } else {
                    getSerializableExtra("subscription") as? RechargeSubscription
                }
            }
        }
    }

    /**
     * When offline, a snackbar appears only if the language pack has a message, and no request is
     * made. Otherwise the loader stays up until handleProductSubscriptions or handleAPIError hides
     * it.
     */
    private fun getSubscriptions() {

        if (!Utils.checkConnection(this)) {
            val message = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                val noInternetConnection =
                    Snackbar.make(
                        binding.root,
                        message,
                        Snackbar.LENGTH_LONG,
                    )
                noInternetConnection.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                noInternetConnection.show()
            }
            return
        }

        mLoader.show()
        mViewModel.getRechargePlans(subscriptionModel?.shopifyProductId)
    }

    private fun updateSubscriptionFrequency() {
        if (!Utils.checkConnection(this)) {
            val message = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                val noInternetConnection =
                    Snackbar.make(
                        binding.root,
                        message,
                        Snackbar.LENGTH_LONG,
                    )
                noInternetConnection.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                noInternetConnection.show()
            }
            return
        }

        // Every field is null when no plan has been selected in the adapter.
        val orderRequest = UpdateSubscriptionOrderFrequencyRequest(
            optionsAdapter?.selectedPlan?.subscriptionPreference?.chargeIntervalFrequency,
            optionsAdapter?.selectedPlan?.subscriptionPreference?.orderIntervalFrequency,
            optionsAdapter?.selectedPlan?.subscriptionPreference?.intervalUnit,
        )
        mLoader.show()

        // The result arrives through the updateSubscriptionResponse observer, which is handled by
        // handleSkipSubscriptionResponse.
        mViewModel.updateSubscriptionOrderFrequency(subscriptionModel?.id, orderRequest)
    }

    /**
     * Always hides the loader, but shows a snackbar only when the throwable has a non-empty
     * message.
     */
    private fun handleAPIError(e: Throwable?) {
        mLoader.hide()
        e?.let {
            val message = it.localizedMessage
            if (!message.isNullOrEmpty()) {
                val snackbar =
                    Snackbar.make(
                        binding.root,
                        message,
                        Snackbar.LENGTH_LONG,
                    )
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }

    private fun handleProductSubscriptions(it: RechargePlanResponse?) {
        mLoader.hide()
        // A null response or null plans keeps the previous list. For example, plans of types
        // [onetime, subscription, subscription] leave two entries, at indices 0 and 1.
        it?.plans?.let { plans ->
            this.productSubscriptions = plans.filter { it.type != "onetime" }.toArrayList()
        }
        handleSubscriptionPlans()
    }

    /**
     * With an empty list nothing is built, so optionsAdapter stays null and the update request
     * would carry null intervals.
     */
    private fun handleSubscriptionPlans() {
        if (productSubscriptions.isNotEmpty()) {
            // The callback receives the tapped index. For example, with pos 1, tapping 2 enables
            // the button and tapping 1 disables it again.
            optionsAdapter = ProductSubscriptionAdapter(productSubscriptions) {
                binding.btnUpdate.checkAvailability(pos != it)

                // The selection highlight is applied 200 ms later on the main looper, after the
                // button state has already changed.
                Handler(Looper.getMainLooper()).postDelayed({
                    optionsAdapter?.updateSelection(it)
                }, 200)
            }.also {
                binding.bottomSheetList.adapter = it
            }

            // Preselect the plan matching the subscription's current charge frequency
            productSubscriptions.forEachIndexed { index, it ->
                if (it.subscriptionPreference?.chargeIntervalFrequency == subscriptionModel?.chargeIntervalFrequency) {
                    pos = index
                }
            }

            // The button starts disabled so that resubmitting the current frequency needs a
            // deliberate different pick.
            binding.btnUpdate.checkAvailability(false)

            // pos may still be -1 here when no plan matched, and it is passed to the adapter
            // unchanged.
            optionsAdapter?.updateSelection(pos)
        }
    }

    private fun listenToViewModel() {
        mViewModel.apply {
            observe(this@ChangeRechargeOrderFrequencyActivity, errorResponse, ::handleAPIError)
            // Inside apply, productSubscriptions resolves to the view model's member, not the
            // activity's list field of the same name.
            observe(
                this@ChangeRechargeOrderFrequencyActivity,
                productSubscriptions,
                ::handleProductSubscriptions,
            )
            observe(
                this@ChangeRechargeOrderFrequencyActivity,
                updateSubscriptionResponse,
                ::handleSkipSubscriptionResponse,
            )
        }
    }

    /**
     * An error takes precedence over a warning. Success, meaning a toast, RESULT_OK and finishing,
     * happens only when both are blank. A null response or subscription only hides the loader.
     */
    private fun handleSkipSubscriptionResponse(response: RechargeSubscriptionResponse?) {
        mLoader.hide()

        response?.subscription?.let {
            if (it.error.isNullOrBlank().not()) {
                val noInternetConnection =
                    Snackbar.make(
                        binding.root,
                        it.error.orEmpty(),
                        Snackbar.LENGTH_LONG,
                    )
                noInternetConnection.view.findViewById<TextView>(R.id.snackbar_text)
                    .typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                noInternetConnection.show()
            } else if (it.warning.isNullOrBlank().not()) {
                val noInternetConnection =
                    Snackbar.make(
                        binding.root,
                        it.warning.orEmpty(),
                        Snackbar.LENGTH_LONG,
                    )
                noInternetConnection.view.findViewById<TextView>(R.id.snackbar_text)
                    .typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                noInternetConnection.show()
            } else {
                "Your subscription has been updated successfully".showToast(this)
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        // The title is a fixed string, not taken from the language pack used for the snackbar
        // messages.
        binding.appbar.textViewToolBarTitle.text = "Change order frequency"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent must be read before getSubscriptions, which needs the product id.
        getIntentData()

        setToolbar()

        initView()

        // The observers are attached before the plan request is sent below.
        listenToViewModel()

        getSubscriptions()
    }

    /**
     * Nothing is sent when the analytics feature flag is off.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) GoogleAnalyticsManager.sendScreenName(
            firebaseAnalytics,
            screenTracker.changeRechargeFrequency,
        )
    }
}
