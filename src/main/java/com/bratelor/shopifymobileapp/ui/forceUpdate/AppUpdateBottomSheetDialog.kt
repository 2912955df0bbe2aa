/*
 * Shows an app update prompt as a bottom sheet that cannot be cancelled, with texts taken from the
 * update state and button colors from UserAccountUtils. The caller must set appUpdateState and
 * both callbacks before the view is created, because onViewCreated reads them once to fill the
 * layout and wire the buttons. Agree calls onSelectUpdate; cancel passes the current state to
 * onCancelUpdate.
 */
package com.bratelor.shopifymobileapp.ui.forceUpdate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.commons.utils.UserAccountUtils
import com.bratelor.shopifymobileapp.databinding.DailogForceUpdateBottomSheetBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AppUpdateType
import com.bratelor.shopifymobileapp.repository.models.sealedModels.ForceUpdate
import com.bratelor.shopifymobileapp.repository.models.sealedModels.SuggestUpdate
import org.koin.android.ext.android.inject

class AppUpdateBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException.
     */
    private var _binding: DailogForceUpdateBottomSheetBinding? = null
    private val binding get() = _binding!!
    private val userAccount by inject<UserAccountUtils>()
    /**
     * Defaults to a ForceUpdate, so a sheet shown without a state is treated as a forced update.
     */
    var appUpdateState: AppUpdateType = ForceUpdate()
    var onSelectUpdate: (() -> Unit)? = null
    /**
     * Receives the state, so one handler can tell a forced update from a suggested one.
     */
    var onCancelUpdate: ((AppUpdateType) -> Unit)? = null

    companion object {
        /**
         * Static counterparts of the button listeners that act on the dialog passed in rather than
         * on an instance.
         */
        @JvmStatic
        fun onUpdateAppClick(dialog: AppUpdateBottomSheetDialog, view: View) {
            dialog.onSelectUpdate?.invoke()
        }

        @JvmStatic
        fun onUpdateLaterClick(dialog: AppUpdateBottomSheetDialog, view: View) {
            dialog.onCancelUpdate?.invoke(dialog.appUpdateState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment framework adds the returned view
        // itself.
        _binding = DailogForceUpdateBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initViewListeners()
    }

    private fun initViewListeners() {
        binding.btnAgree.setOnClickListener {
            onSelectUpdate?.invoke()
        }
        binding.btnCancel.setOnClickListener {
            onCancelUpdate?.invoke(appUpdateState)
        }
    }


    private fun initViews() {
        // Back presses and outside taps cannot close the sheet, and nothing in this class
        // dismisses it, so closing is left to the callbacks.
        isCancelable = false
        // A state that is neither ForceUpdate nor SuggestUpdate leaves the inflated texts and
        // colors unchanged.
        when (appUpdateState) {
            is ForceUpdate -> {
                setupForceUpdateData()
            }

            is SuggestUpdate -> {
                setupSuggestUpdateData()
            }
        }
    }

    private fun setupForceUpdateData() {
        // Null details leave all four texts null, while the colors still come from the user
        // account's forceUpdate settings.
        val model = (appUpdateState as ForceUpdate).details
        binding.tvTitle.text = model?.title
        binding.tvDescription.text = model?.desc
        binding.btnAgree.text = model?.agreeButtonText
        binding.btnCancel.text = model?.cancelButtonText
        // Missing colors fall back to black backgrounds with white text. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, such as "000000" without the
        // leading #.
        binding.btnAgree.setBackgroundColor(
            Color.parseColor(
                userAccount.forceUpdate?.agreeButtonColor ?: "#000000"
            )
        )
        binding.btnAgree.setTextColor(
            Color.parseColor(
                userAccount.forceUpdate?.agreeButtonTextColor ?: "#FFFFFF"
            )
        )

        binding.btnCancel.setBackgroundColor(
            Color.parseColor(
                userAccount.forceUpdate?.cancelButtonColor ?: "#000000"
            )
        )
        binding.btnCancel.setTextColor(
            Color.parseColor(
                userAccount.forceUpdate?.cancelButtonTextColor ?: "#FFFFFF"
            )
        )
    }

    private fun setupSuggestUpdateData() {
        // Mirrors the forced variant but reads the colors from the user account's suggestUpdate
        // settings.
        val model = (appUpdateState as SuggestUpdate).details
        binding.tvTitle.text = model?.title
        binding.tvDescription.text = model?.desc
        binding.btnAgree.text = model?.agreeButtonText
        binding.btnCancel.text = model?.cancelButtonText
        binding.btnAgree.setBackgroundColor(
            Color.parseColor(
                userAccount.suggestUpdate?.agreeButtonColor ?: "#000000"
            )
        )
        binding.btnAgree.setTextColor(
            Color.parseColor(
                userAccount.suggestUpdate?.agreeButtonTextColor ?: "#FFFFFF"
            )
        )

        binding.btnCancel.setBackgroundColor(
            Color.parseColor(
                userAccount.suggestUpdate?.cancelButtonColor ?: "#000000"
            )
        )
        binding.btnCancel.setTextColor(
            Color.parseColor(
                userAccount.suggestUpdate?.cancelButtonTextColor ?: "#FFFFFF"
            )
        )
    }

}
