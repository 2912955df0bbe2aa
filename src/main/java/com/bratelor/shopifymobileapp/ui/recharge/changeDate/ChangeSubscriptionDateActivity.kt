/*
 * Lets the user pick a new order date, tomorrow or later, for one subscription and sends it
 * through RechargeViewModel. onCreate reads the subscription from the launch intent, sets up the
 * toolbar, wires the date field and update button, then registers the view model observers.
 * Picking a date writes a yyyy-MM-dd string into tvSelectedDate, and that text is what the update
 * button sends as the request body. Each request shows the loader, and both observer paths hide it
 * again. The activity closes with RESULT_OK only when the response has neither an error nor a
 * warning.
 */
package com.bratelor.shopifymobileapp.ui.recharge.changeDate

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getDateAsRequired
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ActivityChangeSubscriptionDateBinding
import com.bratelor.shopifymobileapp.repository.models.requestBody.SkipSubscriptionRequest
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscription
import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeSubscriptionResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.repository.service.GoogleAnalyticsManager
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity
import com.bratelor.shopifymobileapp.ui.recharge.RechargeViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class ChangeSubscriptionDateActivity : BaseActivity<ActivityChangeSubscriptionDateBinding>() {
    /**
     * Stays null when the intent has no extras or the extra is not a RechargeSubscription, in
     * which case the update call passes a null id.
     */
    private var subscriptionModel: RechargeSubscription? = null
    override val binding: ActivityChangeSubscriptionDateBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangeSubscriptionDateBinding.inflate(layoutInflater)
    }
    private val mViewModel: RechargeViewModel by viewModel()
    private var dateDialog: DatePickerDialog? = null
    /**
     * Captured once when the activity is created and used only as the picker's starting day, so it
     * is not refreshed if the screen stays open past midnight.
     */
    private val now = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so subscriptionModel is already set before any click can start a request.
        getIntentData()
        setToolbar()
        initView()
        listenToViewModel()
    }

    override fun sendScreenEvent() {
        // Send screen event to firebase
        if (AppFeatures.isGoogleAnalyticsEnabled) {
            GoogleAnalyticsManager.sendScreenName(
                firebaseAnalytics,
                screenTracker.changeRechargeDate
            )
        }

    }

    /* -----------------------------------------------Internal Methods------------------------------------------------ */

    private fun setToolbar() {
        setupToolbar(binding.appbar)
        binding.appbar.textViewToolBarTitle.beVisible()
        binding.appbar.imageViewToolbar.beGone()
        binding.appbar.textViewToolBarTitle.text = "Change order date"
    }

    private fun getIntentData() {
        if (intent.extras != null) {
            // The safe cast applies to the result of either branch, so a wrong type becomes null
            // instead of throwing.
            subscriptionModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ChangeDateIntentExtras.getSubscriptionExtra(intent)
                } else {
                    // Before Tiramisu the extra is read under the "subscription" key with the
                    // untyped getSerializableExtra.
                    intent.getSerializableExtra("subscription")
                } as? RechargeSubscription
        }
    }

    private fun initView() {
        binding.tvSelectedDate.apply {
            setOnClickListener {
                // Each tap builds a fresh dialog and replaces the previous reference; the callback
                // passes a zero-based month, as Calendar does.
                dateDialog = DatePickerDialog.newInstance(
                    { _, yearQ, monthOfYear, dayOfMonth ->
                        dateSetListener(yearQ, monthOfYear, dayOfMonth)
                    },
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH]
                )
                // Only dates from tomorrow on can be picked
                val minDate = Calendar.getInstance()
                // Calendar.add rolls over month and year ends, so on 31 December the earliest
                // selectable date becomes 1 January of the next year.
                minDate.add(Calendar.DAY_OF_MONTH, 1)
                dateDialog?.setMinDate(minDate)
                dateDialog?.show(supportFragmentManager, "dpDialog")
            }
        }
        binding.btnUpdate.apply {
            setOnClickListener {
                // The field is empty until the picker callback fills it, so this blocks sending a
                // request with no date chosen.
                if (binding.tvSelectedDate.text.toString().isBlank()) {
                    showMessage(
                        binding.root,
                        "Please select the date"
                    )
                    return@setOnClickListener
                }
                callChangeOrderDateAPI()
            }
        }

    }

    private fun dateSetListener(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The formatted string is stored as the field's text and later becomes the request value
        // unchanged.
        val currentDate = getDateAsRequired("yyyy-MM-dd", year, monthOfYear, dayOfMonth)
        binding.tvSelectedDate.text = currentDate
    }

    private fun listenToViewModel() {
        // A null throwable only hides the loader and shows no message.
        observe(mViewModel.errorResponse) { handleAPIError(it) }
        observe(mViewModel.skipSubscriptionResponse) {
            handleSkipSubscriptionResponse(
                it
            )
        }
    }

    private fun handleAPIError(throwable: Throwable?) {
        mLoader.hide()
        if (throwable == null) return
        showMessage(binding.root, throwable.localizedMessage)
    }

    private fun handleSkipSubscriptionResponse(response: RechargeSubscriptionResponse?) {
        // The loader is hidden first, so it also disappears when the response or its subscription
        // is null and nothing else is shown.
        mLoader.hide()
        response?.apply {
            subscription?.let {
                // An error takes priority over a warning; the success path runs only when both are
                // null or blank.
                when {
                    it.error.isNullOrBlank().not() -> {
                        showMessage(
                            binding.root,
                            it.error.toString()
                        )
                    }
                    it.warning.isNullOrBlank().not() -> {
                        showMessage(
                            binding.root,
                            it.warning.toString()
                        )
                    }
                    else -> {
                        "Your subscription has been updated successfully".showToast(this@ChangeSubscriptionDateActivity)
                        // Returns an empty Intent, so the caller learns only that the update
                        // succeeded, not the new date.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
            }
        }
    }

    private fun callChangeOrderDateAPI() {
        // When offline, the message is shown and the loader is never started, so there is nothing
        // to hide.
        if (!Utils.checkConnection(this)) {
            showMessage(
                binding.root,
                BaseApplication.language?.noInternetConnection
            )
            return
        }
        mLoader.show()
        // The date text is sent as it is shown, already in yyyy-MM-dd form from dateSetListener.
        mViewModel.updateSubscriptionOrderDate(
            subscriptionModel?.id,
            SkipSubscriptionRequest(binding.tvSelectedDate.text.toString())
        )

    }

    // Shows a long snackbar in the app's sub-heading font; empty messages are ignored
    private fun showMessage(view: View, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The text view is found by the snackbar_text id so the font can be changed before
        // showing.
        val textView = snackbar.view.findViewById<TextView>(com.bratelor.shopifymobileapp.R.id.snackbar_text)
        // If appSubHeadingFont is null, the typeface is set to null and the text view falls back
        // to its default font.
        textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        snackbar.show()
    }
}
