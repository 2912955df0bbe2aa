/*
 * Lets the user change the quantity of one recharge subscription and save it. The subscription
 * arrives as a serializable extra, and its quantity seeds a stepper that cannot go below 1. Update
 * checks connectivity, shows the loader and asks RechargeViewModel to send the number shown in the
 * stepper. The outcome returns through two observed LiveData streams. Both handlers hide the
 * loader. An error or warning shows a snackbar and keeps the screen open. A clean result shows a
 * toast, returns RESULT_OK and closes the activity.
 */
package com.bratelor.shopifymobileapp.ui.recharge.changeQuantity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityChangeRechargeOrderQuantityBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.UpdateSubscriptionOrderQuantityRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeRechargeOrderQuantityActivity : BaseActivity<ActivityChangeRechargeOrderQuantityBinding>() {

    private val mViewModel: RechargeViewModel by viewModel()
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangeRechargeOrderQuantityBinding.inflate(layoutInflater)
    }
    /**
     * Stays null when the extra is missing or is not a RechargeSubscription. The request then goes
     * out with a null subscription id.
     */
    private var subscriptionModel: RechargeSubscription? = null

    /**
     * The stepper's value, kept at 1 or more by onMinusClicked.
     */
    private var quantity = 1


    private fun callUpdateSubscriptionAPI() {
        // When offline, no request is made and the loader is never shown. The snackbar appears
        // only if a localized message is configured.
        if (!Utils.checkConnection(this)) {
            val noInternetMessage = BaseApplication.language?.noInternetConnection ?: ""
            if (noInternetMessage.isNotEmpty()) {
                val snackbar = Snackbar.make(binding.root, noInternetMessage, Snackbar.LENGTH_LONG)
                snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
            return
        }
        mLoader.show()
        mViewModel.updateSubscriptionOrderQuantity(
            subscriptionId = subscriptionModel?.id, requestBody = UpdateSubscriptionOrderQuantityRequest(
                quantity = binding.linearNumberStepper.tvQuantity.text.toString().toInt())
        )
    }

    private fun handleAPIError(e: Throwable?) {
        // The loader is hidden even for a null error, so a spinner started by the update does not
        // stay up.
        mLoader.hide()
        e ?: return
        val errorMessage = e.localizedMessage ?: ""
        // An error without a message hides the loader but shows nothing.
        if (errorMessage.isNotEmpty()) {
            val snackbar = Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    private fun handleUpdateSubscriptionQuantityResponse(response: RechargeSubscriptionResponse?) {
        mLoader.hide()
        // A null response or a response without a subscription only hides the loader and leaves
        // the screen open.
        response?.let {
            it.subscription?.let { model ->
                if (!model.error.isNullOrBlank()) {
                    val errorMessage = model.error ?: ""
                    if (errorMessage.isNotEmpty()) {
                        val snackbar =
                            Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG)
                        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                } else if (!model.warning.isNullOrBlank()) {
                    val warningMessage = model.warning ?: ""
                    if (warningMessage.isNotEmpty()) {
                        val snackbar =
                            Snackbar.make(binding.root, warningMessage, Snackbar.LENGTH_LONG)
                        snackbar.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                            BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                        snackbar.show()
                    }
                } else {
                    "Your subscription has been updated successfully".showToast(this)
                    // The result intent carries no extras; callers learn only that the update
                    // succeeded.
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun getIntentData() {
        if (intent.extras != null) {
            // API 33 added the typed getSerializableExtra overload. Older versions use the untyped
            // call with a safe cast, which gives null on a type mismatch.
            subscriptionModel = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("subscription", RechargeSubscription::class.java)
            } else {
                intent.getSerializableExtra("subscription") as? RechargeSubscription
            }
        }
    }

    private fun initView() {
        // Falls back to 1 when there is no subscription or it has no quantity.
        quantity = subscriptionModel?.quantity?.toString()?.toInt() ?: 1
        setQuantity()
        binding.linearNumberStepper.btnAdd.setOnClickListener { onAddClicked(it) }
        binding.linearNumberStepper.btnMinus.setOnClickListener { onMinusClicked(it) }
        binding.btnUpdate.setOnClickListener { onUpdateClicked(it) }

    }

    private fun onAddClicked(view: View) {
        quantity++
        setQuantity()
    }

    private fun onMinusClicked(view: View) {
        // A press at 1 leaves the value at 1, so the request never asks for less than one.
        if (quantity > 1) {
            quantity--
        }
        setQuantity()
    }

    private fun onUpdateClicked(view: View) {
        callUpdateSubscriptionAPI()
    }

    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, ::handleAPIError)
        observe(mViewModel.updateSubscriptionQuantityResponse, ::handleUpdateSubscriptionQuantityResponse)
    }

    private fun setQuantity() {
        binding.linearNumberStepper.tvQuantity.text = "$quantity"
    }

    private fun setToolbar() {
        this.setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = "Change order quantity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, which seeds the stepper from subscriptionModel.
        getIntentData()
        setToolbar()
        initView()
        // Observers are registered after the click listeners. The update request only fires on a
        // button press, so no result is lost.
        listenToViewModel()
    }

    override fun sendScreenEvent() {
        // Sends the screen name only while the Google Analytics feature is enabled.
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics = firebaseAnalytics,
                screenName = screenTracker.changeRechargeOrderQuantity
            )
        }
    }

    companion object {
        @JvmStatic
        fun onAddClicked(activity: ChangeRechargeOrderQuantityActivity, view: View) = activity.onAddClicked(view)
    }
}
