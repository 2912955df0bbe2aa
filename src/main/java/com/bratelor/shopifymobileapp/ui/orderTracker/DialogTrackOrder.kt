/*
 * Shows a bottom sheet that asks for an email address, an order number, or both, to look up an
 * order. It hides whichever field the app-wide order settings don't require. Builder stores a
 * callback and shows the dialog through the activity's fragment manager, and onViewCreated then
 * fills labels and wires listeners. Pressing the check button validates only the visible fields,
 * passes both field texts to the callback and dismisses the sheet. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.hideKeyboard
import com.bratelor.shopifymobileapp.commons.extensions.setEditorActionListener
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.BottomSheetUserInputBinding

class DialogTrackOrder : BottomSheetDialogFragment() {
    private var _binding : BottomSheetUserInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Receives the email text first and the order number text second; a hidden field still passes
     * whatever text it holds.
     */
    var onOrderTrack: ((String, String) -> Unit)? = null
    /**
     * Read once when the fragment is constructed, unlike the validation messages, which read
     * BaseApplication.language on each call.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    private fun initUI() {
        binding.animationView.setAnimation(R.raw.lottie_ost)
        val orderUi = BaseApplication.orderUi

        // "Email" in any case hides the order field and "OrderId" hides the email field. Any other
        // value, or a null setting, keeps both fields visible.
        orderUi?.requiredInput?.let { requiredInput ->
            when {
                requiredInput.equals("email", ignoreCase = true) -> binding.etNameOrId.beGone()
                requiredInput.equals("orderid", ignoreCase = true) -> binding.etEmailAddress.beGone()
            }
        }

        with(binding) {
            // Labels
            labelDescription.text = mLanguage?.ostDialogDescription ?: "Enter below details and find out your package details"
            labelTitle.text = BaseApplication.orderUi?.translations?.searchPage?.searchFormTitle ?: "Order Tracker"

            // Form fields
            etEmailAddress.hint = BaseApplication.orderUi?.translations?.searchPage?.emailAddressPlaceholder ?: "Email Address"
            etNameOrId.hint = BaseApplication.orderUi?.translations?.searchPage?.orderNumberPlaceholder ?: "Order Number"
            Utils.setCursorColor(etEmailAddress, Color.parseColor("#333333"))
            Utils.setCursorColor(etNameOrId, Color.parseColor("#333333"))

            // Button
            buttonCheck.text = BaseApplication.orderUi?.btnText ?: "Find Order"
        }
    }

    private fun validateForm(): Boolean {
        // Local extension so each message uses this dialog's context; requireContext throws if the
        // fragment is detached.
        fun String.showToast() = showToast(requireContext())

        when {
            // Email validation
            binding.etEmailAddress.isVisible -> {
                val email = binding.etEmailAddress.getText().toString()
                when {
                    email.isEmpty() -> {
                        "Please enter ${BaseApplication.language?.email ?: "Email"}".showToast()
                        return false
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                        "Please enter a valid ${BaseApplication.language?.email ?: "Email"}".showToast()
                        return false
                    }
                }
            }
        }

        // Order number/name validation
        if (binding.etNameOrId.isVisible && binding.etNameOrId.text.toString().isEmpty()) {
            "Please enter Order Number".showToast()
            return false
        }

        // Reached only when every visible field passed; each failing check returns early, so at
        // most one toast is shown per click.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = BottomSheetUserInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy isn't kept alive by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The labels and field visibility are set before the listeners are attached.
        initUI()
        viewListeners()
    }

    private fun viewListeners(): Unit = with(binding) {
        // The keyboard action on the email field moves focus to the order field, and on the order
        // field it closes the keyboard.
        etEmailAddress.setEditorActionListener {
            etNameOrId.requestFocus()
        }

        etNameOrId.setEditorActionListener {
            activity?.hideKeyboard()
        }

        buttonCheck.setOnClickListener(::onButtonCheckClick)
    }

    private fun onButtonCheckClick(view: View) {
        // When validation fails, the dialog stays open and the callback isn't called.
        if (validateForm()) {
            onOrderTrack?.invoke(
                binding.etEmailAddress.text.toString(),
                binding.etNameOrId.text.toString()
            )
            // Dismisses even when no callback was set.
            dismiss()
        }
    }
    class Builder(context: Context) {
        /**
         * A context that isn't a FragmentActivity leaves manager null, so show() displays nothing
         * and returns null.
         */
        private val manager: FragmentManager? =
            if (context is FragmentActivity) context.supportFragmentManager else null
        private var onOrderTrack: ((String, String) -> Unit)? = null

        fun onOrderTrack(listener: (String, String) -> Unit): Builder {
            onOrderTrack = listener
            return this
        }

        fun build(): DialogTrackOrder {
            return DialogTrackOrder().apply {
                onOrderTrack = this@Builder.onOrderTrack
            }
        }

        fun show(): DialogTrackOrder? {
            return manager?.let { build().apply { show(it, "DialogTrackOrder") } }
        }
    }
}
