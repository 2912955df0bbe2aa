/*
 * A full-width dialog fragment whose title, text and two buttons come from
 * BaseApplication.language, with English fallbacks. The caller registers a callback with
 * listenToEvent before showing the dialog, and each button passes its answer to that callback. The
 * binding lives from onCreateView to onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogConfirmationBinding

// Asks the customer to confirm cancelling an order; reports true for "yes", false for "no"
class CancelOrderConfirmationDialog : AppCompatDialogFragment() {
    /**
     * Set only through listenToEvent; a dialog re-created by the system starts without one.
     */
    private var dialogEventListener: ((Boolean) -> Unit)? = null
    private var _binding: DialogConfirmationBinding? = null

    /**
     * Throws if read outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    private val mLanguage = BaseApplication.language

    fun listenToEvent(listener: (Boolean) -> Unit) {
        dialogEventListener = listener
    }

    private fun initViews() {
        // invoke returns Unit, never null, so dismiss() runs only when no listener is set. When a
        // listener is set, closing the dialog is left to it.
        binding.buttonCancel.setOnClickListener { dialogEventListener?.invoke(false) ?: dismiss() }
        binding.buttonLogout.setOnClickListener { dialogEventListener?.invoke(true) ?: dismiss() }
    }

    private fun setupLanguage() {
        binding.labelTitle.textColor(BaseApplication.appButton?.bgColor)
        binding.labelTitle.text = mLanguage?.cancelOrderButtonText ?: "Cancel Order"
        binding.labelDescription.text = mLanguage?.cancelOrderAlert ?: "Are you sure you want to cancel this order?"
        // The yes and no labels reuse the logout confirmation texts.
        binding.buttonLogout.text = mLanguage?.logoutConfirmationPositiveButton ?: "Yes"
        binding.buttonCancel.text = mLanguage?.logoutConfirmationNegativeButton ?: "No"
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
        val params: ViewGroup.LayoutParams? = dialog?.window?.attributes
        if (params != null) {
            // Applied in onResume, once the dialog window exists, to stretch the dialog to the
            // screen width while keeping its content height.
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params as WindowManager.LayoutParams
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLanguage()
        initViews()
    }
}
