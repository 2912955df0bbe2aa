/*
 * Shows a bottom sheet that asks for an email address, validates it, and hands the trimmed address
 * to a caller-supplied callback for a password reset request. onCreateView inflates the shared
 * user-input layout. onViewCreated then fills its texts from the app language and wires the
 * keyboard Done action and the submit button to the same validation. The nested Builder stores the
 * callback, creates the fragment and shows it through the activity's support fragment manager.
 */
package com.bratelor.shopifymobileapp.ui.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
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

/**
 * A  Bottom sheet dialog fragment used for users to enter their email to make a reset password request
 *
 * The user MUST enter a valid email [String] before [onForgotPassword] is called.
 *
 */
class ForgotPasswordDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetUserInputBinding? = null

    /**
     * Read once when the fragment is constructed; if it is null, the hint and labels are set to
     * null.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Receives the trimmed, validated email; while it is null, a valid submission has no effect.
     */
    var onForgotPassword: ((String) -> Unit)? = null

    /**
     * Non-null view of _binding that throws NullPointerException if used before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun initUI() {

        // Show the correct animations
        binding.animationView.setAnimation(R.raw.lottie_forgot_password)

        // Hide the name register view, not used in this dialog
        binding.etNameOrId.beGone()

        // Set the default text
        binding.etEmailAddress.hint = mLanguage?.email
        binding.buttonCheck.text = mLanguage?.submitText
        binding.labelTitle.text = mLanguage?.forgotPassword
        binding.labelDescription.text = mLanguage?.forgotPasswordDescription

        // Use the done keyboard action and set cursor color to the email address
        binding.etEmailAddress.imeOptions = EditorInfo.IME_ACTION_DONE
        Utils.setCursorColor(binding.etEmailAddress, Color.parseColor("#333333"))

    }

    private fun checkEmailValidation() {

        // Use email format validation
        if (TextUtils.isEmpty(binding.etEmailAddress.text.toString().trim())) {
            "Please enter ${mLanguage?.email}".showToast(requireContext())
            return
        }

        val isValid = Patterns.EMAIL_ADDRESS.matcher(binding.etEmailAddress.text.toString().trim()).matches()

        if (!isValid) { "Please enter a valid ${mLanguage?.email}".showToast(requireContext()); return }

        onForgotPassword?.invoke(binding.etEmailAddress.text.toString().trim())

    }

    private fun viewListeners() {
        // The Done action hides the keyboard first, then validates exactly as the button does.
        binding.etEmailAddress.setEditorActionListener { activity?.hideKeyboard(); checkEmailValidation() }
        binding.buttonCheck.setOnClickListener { checkEmailValidation() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetUserInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        viewListeners()
    }

    class Builder(context: Context) {

        /**
         * Null when the context is not a FragmentActivity; show() then displays nothing and
         * returns null.
         */
        private val manager = (context as? FragmentActivity)?.supportFragmentManager

        private var onForgotPassword: ((String) -> Unit)? = null

        fun onForgotPassword(listener: (String) -> Unit) = apply {
            this.onForgotPassword = listener
        }

        fun build() = ForgotPasswordDialog().apply {
            onForgotPassword = this@Builder.onForgotPassword
        }

        /**
         * Returns the dialog that was shown, added under the tag ForgotPasswordDialog.
         */
        fun show() = manager?.let { build().also { it.show(manager, "ForgotPasswordDialog") } }
    }

    companion object {
        /**
         * Static entry point that runs the submit-button validation on the given dialog.
         */
        @JvmStatic
        fun onContinueClick(dialog: ForgotPasswordDialog, view: View) = dialog.checkEmailValidation()
    }
}
