/*
 * Lets the user cancel one subscription. It takes the subscription id from the launching intent
 * and fills a reason spinner from a string array. A free-text notes card appears only while the
 * last reason is chosen. The cancel button sends a request through RechargeViewModel. Two observed
 * streams carry the outcome back: thrown errors and subscription-level error or warning texts
 * appear as styled snackbars. A response with neither shows a toast, returns RESULT_OK and closes
 * the screen. The loader shown before the request is hidden by both handlers, whatever they
 * receive.
 */
package com.bratelor.shopifymobileapp.ui.recharge.cancel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isVisible
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.viewVisibility
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityCancelSubscriptionBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.CancelSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelSubscriptionActivity : BaseActivity<ActivityCancelSubscriptionBinding>() {
    /**
     * Stays null when the intent has no extras or no "subscriptionID" string. It is passed
     * unchanged to cancelSubscription, with no check here.
     */
    private var subscriptionID: String? = null
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCancelSubscriptionBinding.inflate(layoutInflater)
    }

    private val mViewModel by viewModel<RechargeViewModel>()


    /**
     * Intent data is read before the view is wired, so the id is set before the cancel button can
     * trigger a request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setToolbar()
        initView()
        listenToViewModel()
    }

    /**
     * Reports the screen name only when the analytics feature flag is on; otherwise nothing is
     * sent.
     */
    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics, screenTracker.cancelRechargeSubscription
            )
        }
    }


    private fun getIntentData() {
        if (intent.extras != null) {
            subscriptionID = intent.getStringExtra("subscriptionID")
        }
    }

    private fun initView() {
        val options = resources.getStringArray(R.array.reason_array)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this, R.layout.item_subscription_reason, options
        )
        adapter.setDropDownViewResource(R.layout.item_subscription_reason)
        binding.spinnerReason.adapter = adapter

        binding.spinnerReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // For example, with five reasons only position 4 shows the notes card. Any other
            // position hides it again.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Check if the selected position is last
                binding.cardOtherReason.viewVisibility(position == options.size - 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnCancel.setOnClickListener {
            callCancelSubscriptionAPI()
        }

    }

    /**
     * The connection check runs first. If the localized no-internet text is null or empty, the
     * method returns with no feedback at all.
     */
    private fun callCancelSubscriptionAPI() {
        if (!Utils.checkConnection(this)) {
            val root = binding.root
            val message: CharSequence? = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
            return
        }

        // Position 0 counts as no reason chosen, so the first array entry acts as a placeholder.
        // Choosing it shows the "Reason can't be blank" snackbar and sends no request.
        if ((binding.spinnerReason.selectedItemPosition != 0)) {
            mLoader.show()
            // Notes are sent only while the card is visible, otherwise null. Text typed before
            // switching to another reason is dropped.
            mViewModel.cancelSubscription(subscriptionID,
                CancelSubscriptionRequest(binding.spinnerReason.selectedItem.toString(),
                    binding.etNotes.text.toString().takeIf { binding.cardOtherReason.isVisible() })
            )
        }
        else {
            val root = binding.root
            val snackbar = Snackbar.make(root, "Reason can't be blank", Snackbar.LENGTH_LONG)
            val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
            snackbar.show()
        }
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.errorResponse, this::handleAPIError)

        observe(this, mViewModel.cancelSubscriptionResponse,this::handleCancelSubscriptionResponse)
    }

    /**
     * The loader is hidden even for a null error. An error whose localized message is null or
     * empty is swallowed silently.
     */
    private fun handleAPIError(error: Throwable?) {
        mLoader.hide()
        error?.let {
            val root = binding.root
            val message: CharSequence? = it.localizedMessage
            if (!message.isNullOrEmpty()) {
                val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackbar.show()
            }
        }
    }

    /**
     * A null response or null subscription hides the loader and leaves the screen open with no
     * message.
     */
    private fun handleCancelSubscriptionResponse(rechargeResponse: RechargeSubscriptionResponse?) {
        mLoader.hide()
        rechargeResponse?.subscription?.let {
            // A non-blank error wins over a warning. Both branches return before the success path,
            // so the screen stays open for a retry.
            if (!it.error.isNullOrBlank()) {
                val root = binding.root
                val message: CharSequence? = it.error
                if (!message.isNullOrEmpty()) {
                    val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                    textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
                return
            }

            if (!it.warning.isNullOrBlank()) {
                val root = binding.root
                val message: CharSequence? = it.warning
                if (!message.isNullOrEmpty()) {
                    val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
                    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                    textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackbar.show()
                }
                return
            }
            "Your subscription has been cancelled successfully".showToast(this)
            // An empty result intent with RESULT_OK tells the caller only that the cancellation
            // succeeded; no data is carried back.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Shows the text title and hides the toolbar image. The title is a fixed string rather than a
     * localized one.
     */
    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = "Cancel Subscriptions"
    }
}
