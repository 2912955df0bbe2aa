/*
 * Shows a dialog that asks the user to confirm logging out. onCreateView inflates the binding, and
 * onViewCreated then fills in the language texts and title colour before wiring the two buttons.
 * Logout clears the stored user from the injected preferences, tells the registered listener, and
 * dismisses the dialog. Cancel only dismisses it. onResume stretches the window to full width each
 * time the dialog resumes.
 */
package com.bratelor.shopifymobileapp.ui.account.logout

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.clearUser
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogConfirmationBinding
import org.koin.android.ext.android.inject

class LogoutConfirmationDialog : AppCompatDialogFragment() {
    /**
     * Set through listenToEvent; if nothing is registered before a logout tap, the notification is
     * skipped.
     */
    private lateinit var dialogEventListener: (Boolean) -> Unit
    private var _binding: DialogConfirmationBinding? = null

    private val preferences: SharedPreferences by inject()

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    // APP LANGUAGE
    private val mLanguage = BaseApplication.language

    fun listenToEvent(listener: (Boolean) -> Unit) {
        dialogEventListener = listener
    }

    private fun initViews() {
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonLogout.setOnClickListener {
            preferences.clearUser()
            // The listener only ever receives true; cancelling never calls it.
            if (::dialogEventListener.isInitialized) dialogEventListener.invoke(true)
            dismiss()
        }
    }

    // Setup App Language
    private fun setupLanguage() {

        binding.labelTitle.textColor(BaseApplication.appButton?.bgColor)
        // With a null language, each of these assignments gets null text.
        binding.labelTitle.text = mLanguage?.logoutConfirmationHeading
        binding.labelDescription.text = mLanguage?.logoutConfirmationDescription
        binding.buttonLogout.text = mLanguage?.logoutConfirmationPositiveButton
        binding.buttonCancel.text = mLanguage?.logoutConfirmationNegativeButton
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogConfirmationBinding.inflate(inflater, container, false)
        dialog?.setCancelable(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        //  ********** to set width and height as Custom value ************
        val params: ViewGroup.LayoutParams? = dialog!!.window!!.attributes
        params!!.width = RelativeLayout.LayoutParams.MATCH_PARENT
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = (params as WindowManager.LayoutParams?)!!
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLanguage()
        initViews()
    }


    companion object {
        const val ARGS_LOGOUT_TAG = "ARGS_LOGOUT_TAG"

        @JvmStatic
        fun onCancelClicked(dialog: LogoutConfirmationDialog, view: View) {
            // Dismisses whichever dialog instance is passed in.
            dialog.dismiss()
        }
    }
}
