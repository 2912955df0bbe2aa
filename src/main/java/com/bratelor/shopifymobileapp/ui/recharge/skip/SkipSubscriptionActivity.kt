/*
 * Lets the user skip the next shipment of one recharge subscription passed in through the intent.
 * On creation the subscription is read from the extras. Its next charge date is then moved forward
 * by one order interval, both to show the resume date and to build the request date. The view
 * model's skip and error streams are observed. Tapping the skip button checks connectivity, shows
 * the loader and asks the view model to skip with that date; the response handler hides the loader
 * and either shows the returned error or warning in a snackbar or returns RESULT_OK and finishes.
 */
package com.bratelor.shopifymobileapp.ui.recharge.skip

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.checkAvailability
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivitySkipSubscriptionBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar
import java.util.Date

class SkipSubscriptionActivity : BaseActivity<ActivitySkipSubscriptionBinding>() {

    /**
     * Inflated on first access of binding; NONE mode does no locking, so the binding should only
     * be read from the main thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ActivitySkipSubscriptionBinding.inflate(layoutInflater)
    }
    override val binding: ActivitySkipSubscriptionBinding
        get() = bindingDelegate.value

    /**
     * Set only by getIntentData; stays null when the extra is missing or of another type, in which
     * case the date starts from now and the id sent is null.
     */
    private var subscriptionModel: RechargeSubscription? = null
    private val mViewModelDelegate = viewModel<RechargeViewModel>()
    private val mViewModel: RechargeViewModel get() = mViewModelDelegate.value
    /**
     * Resume date as yyyy-MM-dd, filled by getNextShipmentDate and sent in the skip request; null
     * until that runs or if formatting returns null.
     */
    private var updateShipmentNextDate: String? = null

    /**
     * Order matters: the intent must be read before getNextShipmentDate, which depends on
     * subscriptionModel, and observers are attached before any skip call can be made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setToolbar()
        initView()
        listenToViewModel()
        getNextShipmentDate()
    }

    override fun sendScreenEvent() {
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(firebaseAnalytics, screenTracker.skipRechargeOrder)
        }
    }

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.apply {
            textViewToolBarTitle.beVisible()
            imageViewToolbar.beGone()
            textViewToolBarTitle.text = "Skip Subscriptions"
        }
    }

    /**
     * The toggle runs once here, so the checkbox starts in the opposite of its layout state and
     * the button follows it; each tap on the row flips it again.
     */
    private fun initView() {
        enableDisableSubscriptionButton()

        binding.layoutSkipShipment.setOnClickListener {
            enableDisableSubscriptionButton()
        }

        binding.let { mBinding ->
            mBinding.btnSkip.setOnClickListener {
                callSkipSubscriptionAPI()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getNextShipmentDate() {
        // Base date is the scheduled next charge parsed with this pattern, or the current time
        // when there is none.
        var tempDate =
            if (subscriptionModel?.nextChargeScheduledAt != null) Utils.getDateFromStringWithGivenFormat(
                subscriptionModel?.nextChargeScheduledAt!!,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            else Date()
        // Frequency defaults to 1 when absent; for example, unit "week" with frequency 2 moves the
        // base date 14 days on.
        val tempFrequency = subscriptionModel?.chargeIntervalFrequency?.toInt() ?: 1
        // Any unit other than day or week, including null, is handled as months, so "month" and
        // the fallback do the same thing.
        when (subscriptionModel?.orderIntervalUnit) {
            "day" -> tempDate = Utils.addDate(tempDate, Calendar.DATE, tempFrequency)
            "week" -> tempDate = Utils.addDate(tempDate, Calendar.WEEK_OF_YEAR, tempFrequency)
            "month" -> tempDate = Utils.addDate(tempDate, Calendar.MONTH, tempFrequency)
            else -> {
                tempDate = Utils.addDate(tempDate, Calendar.MONTH, tempFrequency)
            }
        }

        // The shown text uses the default format of getStringFromDate, while the request value
        // below uses yyyy-MM-dd.
        Utils.getStringFromDate(tempDate)?.let {
            binding.tvNextIntervalDate.text = "We'll skip the next shipment and resume on $it"
        } ?: run {
            binding.tvNextIntervalDate.text = "We'll skip the next shipment and resume on "
        }

        updateShipmentNextDate = Utils.getStringFromDate(tempDate, "yyyy-MM-dd")

        // Only an explicit false shows the already-skipped notice; a null model leaves the screen
        // as is, and the notice does not disable the skip button.
        if (subscriptionModel?.isSkippable() == false) {
            openAlertDialog()
        }
    }

    /**
     * Reuses the generic confirmation layout: title and cancel are hidden, and the logout button
     * is relabelled OK so that it only dismisses the dialog.
     */
    private fun openAlertDialog() {
        val layoutInflater = LayoutInflater.from(this)
        val promptView = layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(promptView)
        alertDialogBuilder.setCancelable(true)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        val title = promptView.findViewById<TextView>(R.id.label_title)
        title.beGone()
        val cancelButton = promptView.findViewById<TextView>(R.id.button_cancel)
        cancelButton.beGone()
        val description = promptView.findViewById<TextView>(R.id.label_description)
        val logout = promptView.findViewById<MaterialButton>(R.id.button_logout)
        description.text = "You have already skipped your next shipment"
        logout.text = resources.getString(android.R.string.ok)
        logout.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Flips the checkbox and makes the skip button available only while it is checked.
     */
    private fun enableDisableSubscriptionButton() {
        if (binding.cbSkipShipment.isChecked) {
            binding.cbSkipShipment.isChecked = false
        } else {
            binding.cbSkipShipment.isChecked = true
        }
        binding.btnSkip.checkAvailability(binding.cbSkipShipment.isChecked)
    }

    /**
     * Both handlers hide the loader shown by callSkipSubscriptionAPI, so any result or error ends
     * the loading state.
     */
    private fun listenToViewModel() {
        observe(mViewModel.errorResponse, this::handleAPIError)

        observe(
            mViewModel.skipSubscriptionResponse,
            this::handleSkipSubscriptionResponse
        )
    }

    /**
     * On API 33 and above the typed getSerializableExtra is used; older versions use the untyped
     * call with a safe cast, so a wrong type yields null rather than a crash.
     */
    private fun getIntentData() {
        if (intent.extras != null) {
            subscriptionModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra("subscription", RechargeSubscription::class.java)
                else
                    intent.getSerializableExtra("subscription") as? RechargeSubscription
        }

    }

    //############################API Calls:###################################

    private fun callSkipSubscriptionAPI() {
        // Offline taps return before the loader is shown; the snackbar appears only if a localized
        // no-connection message is configured.
        if (!Utils.checkConnection(this)){
            val message = BaseApplication.language?.noInternetConnection
            if (!message.isNullOrEmpty()) {
                val snack = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                snack.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
                snack.show()
            }
            return
        }
        mLoader.show()
        // A null subscription id is passed through unchanged.
        mViewModel.skipSubscription(subscriptionModel?.id, SkipSubscriptionRequest(updateShipmentNextDate))
    }

    //########################### Response handlers:#############################

    private fun handleSkipSubscriptionResponse(response: RechargeSubscriptionResponse?) {
        mLoader.hide()
        // A null response or subscription leaves the screen open with no message. An error takes
        // precedence over a warning, and the skip counts as done only when both are blank.
        response?.let {
            it.subscription?.let { subscription ->
                if (!subscription.error.isNullOrBlank()){
                    val snack = Snackbar.make(binding.root,
                        subscription.error ?: return, Snackbar.LENGTH_LONG)
                    snack.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
                    snack.show()
                }else  if (!subscription.warning.isNullOrBlank()){
                    val snack = Snackbar.make(binding.root,
                        subscription.warning ?: return, Snackbar.LENGTH_LONG)
                    snack.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                        BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
                    snack.show()
                }else{
                    "Your subscription has been skipped successfully".showToast(this)
                    // Returns RESULT_OK with no extras to the launching screen.
                    val returnIntent = Intent()
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Shows the throwable's localized message; a null throwable or an empty message is dropped
     * after the loader is hidden.
     */
    private fun handleAPIError(e: Throwable?) {
        mLoader.hide()
        e?.let {
            val message = it.localizedMessage
            if (!message.isNullOrEmpty()) {
                val snack = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                snack.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                    BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.getFontLocation())
                snack.show()
            }
        }
    }

    companion object {
        /**
         * Static entry that runs the same connectivity check and skip call as the button.
         */
        @JvmStatic
        fun onSkipClicked(activity: SkipSubscriptionActivity, view: View) = activity.callSkipSubscriptionAPI()
    }
}
