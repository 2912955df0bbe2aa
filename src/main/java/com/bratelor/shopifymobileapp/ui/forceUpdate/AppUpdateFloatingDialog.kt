/*
 * Shows an app update prompt as a dialog fragment that cannot be dismissed by back press or
 * outside touch. The host sets appUpdateState and the two callbacks. onViewCreated then fills the
 * texts from that state's details and the button colours from UserAccountUtils. Agree calls
 * onSelectUpdate, and cancel passes the current state to onCancelUpdate, so the dialog only closes
 * through the host. The view binding exists only between onCreateView and onDestroyView, and
 * onResume widens the dialog window to full width.
 */
package com.bratelor.shopifymobileapp.ui.forceUpdate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.databinding.DailogForceUpdateFloatingBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AppUpdateType
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ForceUpdate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.SuggestUpdate
import org.koin.android.ext.android.inject

class AppUpdateFloatingDialog : AppCompatDialogFragment() {

    private val userAccount: UserAccountUtils by inject()

    private var _binding: DailogForceUpdateFloatingBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Receives the state so the host can react differently to a forced or a suggested update.
     */
    var onCancelUpdate: ((appUpdateState: AppUpdateType) -> Unit)? = null
    var onSelectUpdate: (() -> Unit)? = null

    /**
     * Read once in onViewCreated to fill the views, and read again on each cancel click. It must
     * be set before the view is created, or the ForceUpdate default is shown.
     */
    var appUpdateState: AppUpdateType = ForceUpdate()

    companion object {
        // Triggers the same callback as the agree button listener for the given dialog instance,
        // doing nothing if none is set.
        @JvmStatic
        fun onAgreeClick(dialog: AppUpdateFloatingDialog, view: View) {
            dialog.onSelectUpdate?.invoke()
        }
    }

    /**
     * Initialize Views
     */
    private fun initViews() {
        isCancelable = false
        // Copying the var property into a local val allows the smart cast. A state that is neither
        // ForceUpdate nor SuggestUpdate leaves the layout's own texts and colours.
        when (val state = appUpdateState) {
            is ForceUpdate -> setupForceUpdateData(state)
            is SuggestUpdate -> setupSuggestUpdateData(state)
        }
    }

    /**
     * initialize View Listeners
     */
    private fun initViewListeners() {
        with(binding) {
            btnAgree.setOnClickListener {
                onSelectUpdate?.invoke()
            }
            btnCancel.setOnClickListener {
                onCancelUpdate?.invoke(appUpdateState)
            }
        }
    }

    /**
     * Fills texts and colours for a forced update
     */
    private fun setupForceUpdateData(state: ForceUpdate) {
        val details = state.details
        // Null details set every text to null, which shows empty labels.
        binding.apply {
            tvTitle.text = details?.title
            tvDescription.text = details?.desc
            btnAgree.text = details?.agreeButtonText
            btnCancel.text = details?.cancelButtonText
        }

        // Colours come from the account's forceUpdate config, not from the state. A null config or
        // field falls back to a black background and white text, while a malformed string makes
        // Color.parseColor throw IllegalArgumentException.
        userAccount.forceUpdate.apply {
            val agreeBgColor = this?.agreeButtonColor ?: "#000000"
            binding.btnAgree.setBackgroundColor(
                Color.parseColor(
                    agreeBgColor
                )
            )

            val agreeTextColor = this?.agreeButtonTextColor ?: "#FFFFFF"
            binding.btnAgree.setTextColor(
                Color.parseColor(
                    agreeTextColor
                )
            )

            val cancelBgColor = this?.cancelButtonColor ?: "#000000"
            binding.btnCancel.setBackgroundColor(
                Color.parseColor(
                    cancelBgColor
                )
            )

            val cancelTextColor = this?.cancelButtonTextColor ?: "#FFFFFF"
            binding.btnCancel.setTextColor(
                Color.parseColor(
                    cancelTextColor
                )
            )
        }
    }

    /**
     * Fills texts and colours for a suggested update
     */
    private fun setupSuggestUpdateData(state: SuggestUpdate) {
        val details = state.details
        binding.apply {
            tvTitle.text = details?.title
            tvDescription.text = details?.desc
            btnAgree.text = details?.agreeButtonText
            btnCancel.text = details?.cancelButtonText
        }

        // Same as the forced case, but colours come from the account's suggestUpdate config, with
        // the same black and white fallbacks.
        userAccount.suggestUpdate.apply {

            val agreeBgColor = this?.agreeButtonColor ?: "#000000"
            binding.btnAgree.setBackgroundColor(
                Color.parseColor(
                    agreeBgColor
                )
            )

            val agreeTextColor = this?.agreeButtonTextColor ?: "#FFFFFF"
            binding.btnAgree.setTextColor(
                Color.parseColor(
                    agreeTextColor
                )
            )

            val cancelBgColor = this?.cancelButtonColor ?: "#000000"
            binding.btnCancel.setBackgroundColor(
                Color.parseColor(
                    cancelBgColor
                )
            )

            val cancelTextColor = this?.cancelButtonTextColor ?: "#FFFFFF"
            binding.btnCancel.setTextColor(
                Color.parseColor(
                    cancelTextColor
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DailogForceUpdateFloatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onResume() {
        // Assumes the dialog and its window exist at resume. Width becomes MATCH_PARENT and height
        // wraps the content.
        val attributes = dialog!!.window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = attributes
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has set the binding. Texts and colours are applied before the
        // click listeners are attached.
        initViews()
        initViewListeners()
    }
}
