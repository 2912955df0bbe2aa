/*
 * Shows one rewards campaign in a dialog, in one of three layouts chosen by its rule type: a
 * referral share prompt, a birthday entry form, or plain campaign info. newInstance stores the
 * campaign in the arguments, and onViewCreated reads it back, wires the click handlers and fills
 * the texts. The companion click handlers get the dialog instance and work on its binding, so they
 * rely on the view existing. The positive button's result depends on the same rule type, and it
 * reaches the listener only when setCampaignCallback was called first.
 */
package com.bratelor.shopifymobileapp.ui.rewards.howToEarn

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getDateAsRequired
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.rewards.RewardActiveCampaign
import com.bratelor.shopifymobileapp.databinding.DialogReferralProgramBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

@SuppressLint("SetTextI18n")
class RewardCampaignDialog : AppCompatDialogFragment() {

    /**
     * Reading this after onDestroyView, or before onCreateView, throws, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var _binding: DialogReferralProgramBinding? = null
    private var dateDialog: DatePickerDialog? = null
    /**
     * Created once on first use, so the date picker always opens on the date of that moment, not
     * on a date picked earlier.
     */
    private val calendar by lazy { Calendar.getInstance() }

    private var campaign: RewardActiveCampaign? = null
    private lateinit var listener: RewardCampaignListener

    private fun dateSetListener(year: Int, month: Int, day: Int) {
        // This text is the value onPositiveClick later checks for blankness in the birthday
        // layout.
        binding.etBirthday.text = getDateAsRequired("MM/dd/yyyy", year, month, day)
    }

    private fun initBirthdayInput(campaign: RewardActiveCampaign) {
        // Only the birthday layout makes the date field visible, and it leaves the negative button
        // as laid out.
        binding.etBirthday.beVisible()
        binding.labelTitle.text = campaign.title ?: ""
        binding.labelDescription.text = "Enter your birth date so we can cheer you on your Birthday!"
        binding.buttonPositive.text = "Save"
    }

    private fun initCampaignInfo(campaign: RewardActiveCampaign) {
        binding.labelTitle.text = campaign.title ?: ""
        binding.labelDescription.text = campaign.description ?: ""
        binding.buttonPositive.text = BaseApplication.language?.ok ?: "Ok"
        // Only the info layout hides the negative button, which leaves the positive button as the
        // one in-dialog way to close.
        binding.buttonNegative.beGone()
    }

    private fun initReferralProgram(campaign: RewardActiveCampaign) {
        binding.labelTitle.text = "Referral Program"
        binding.labelDescription.text = campaign.referralDescription ?: ""
        binding.buttonPositive.text = "Share"
        binding.labelTitle.gravity = Gravity.CENTER
        binding.labelDescription.gravity = Gravity.CENTER
    }

    private fun viewListeners() {

        binding.etBirthday.setOnClickListener { onCampaignActionClick(this, it) }

        binding.buttonPositive.setOnClickListener { onPositiveClick(this, it) }

        binding.buttonNegative.setOnClickListener { onCloseClick(this, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogReferralProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the view objects. Any later binding access throws.
        _binding = null
    }

    override fun onResume() {
        // On each resume, the window is widened to full screen width with content height, before
        // super.onResume.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewListeners()
        arguments?.let {
            // API 33 and above use the typed lookup. Older versions cast with as?, so a missing or
            // mismatched value gives null, and the layout keeps its inflated texts.
            val campaign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable(ARGS_CAMPAIGN, RewardActiveCampaign::class.java)
            else it.getSerializable(ARGS_CAMPAIGN) as? RewardActiveCampaign
            campaign?.let { c ->
                this.campaign = c
                // Exact string match: "type-referral" picks the referral layout and
                // "birthday_gift" the birthday layout. Any other value, null included, falls to
                // the info layout.
                if (c.ruleType == "type-referral") {
                    initReferralProgram(c)
                } else if (c.ruleType == "birthday_gift") {
                    initBirthdayInput(c)
                } else {
                    initCampaignInfo(c)
                }
            }
        }
    }

    fun setCampaignCallback(mListener: RewardCampaignListener) {
        this.listener = mListener
    }

    companion object {

        private const val ARGS_CAMPAIGN = "ARGS_CAMPAIGN"

        @JvmStatic
        fun onCampaignActionClick(dialog: RewardCampaignDialog, view: View) { dialog.apply {
            dateDialog = DatePickerDialog.newInstance(
                { _, year, month, day -> dateSetListener(year, month, day) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
            )
            // The latest selectable birth date is five years ago
            val cal = Calendar.getInstance()
            // For example, if today is in year Y, the last selectable day is the same calendar day
            // in Y minus 5.
            cal.add(Calendar.YEAR, -5)
            dateDialog?.setMaxDate(cal)
            dateDialog?.show(this.childFragmentManager, "dpDialog")
        } }

        @JvmStatic
        fun onCloseClick(dialog: RewardCampaignDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onPositiveClick(dialog: RewardCampaignDialog, view: View) { dialog.apply {
            // Referral: the dialog is dismissed first. Then the rule type string itself,
            // "type-referral", is passed to onShareReferralURL.
            if (this.campaign?.ruleType == "type-referral") {
                this.dismiss()
                campaign?.ruleType?.let { code ->
                    if (this::listener.isInitialized) this.listener.onShareReferralURL(code)
                }
            } else if (this.campaign?.ruleType == "birthday_gift") {
                val birthdate = binding.etBirthday.text.toString()
                // The dialog stays open while the field is empty or only whitespace, so nothing is
                // submitted without a date.
                if (!birthdate.trim().isBlank()) {
                    this.dismiss()
                    // The listener receives the campaign object. The entered date text is not
                    // passed along.
                    if (this::listener.isInitialized) this.listener.onSubmitBirthdate(campaign!!)
                }
            } else {
                this.dismiss()
            }
        } }

        fun newInstance(campaign: RewardActiveCampaign): RewardCampaignDialog {
            val dialog = RewardCampaignDialog()
            val bundle = Bundle()
            // The campaign goes in under ARGS_CAMPAIGN, the same key onViewCreated reads it back
            // with.
            bundle.putSerializable(ARGS_CAMPAIGN, campaign)
            dialog.arguments = bundle
            return dialog
        }

    }
}
