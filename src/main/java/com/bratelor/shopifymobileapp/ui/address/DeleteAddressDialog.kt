/*
 * Shows a confirmation dialog for deleting an address, with texts from the app language settings
 * and English fallbacks. The host registers a DeleteAddressCallback through setCallback before the
 * dialog is shown. The binding exists only between onCreateView and onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.DialogDeleteConfirmationBinding

/**
 * Dialog to show address delete confirmation in a fragment
 */
class DeleteAddressDialog : AppCompatDialogFragment() {
    /**
     * Nullable backing field cleared in onDestroyView so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: DialogDeleteConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Not kept in saved state; after the system recreates the fragment it is null and delete does
     * nothing until setCallback runs again.
     */
    private var mCallback: DeleteAddressCallback? = null
    /**
     * Read once when the dialog object is created, so later language changes are not picked up by
     * this instance.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogDeleteConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // Dialog window whose layout is adjusted
        val window: Window = dialog!!.window!!

        // Stretch the dialog to the full width and wrap its height
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = window.attributes
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the attributes back makes the window apply the new width and height.
        dialog!!.window!!.attributes = layoutParams

        // Call super onResume after sizing
        super.onResume()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.apply {
            tvDescription.text = mLanguage?.areYouSureWantToDeleteThisAddress
                ?: "Are you sure! want to delete this address?"
            btnDelete.text = mLanguage?.deleteButton
                ?: "Delete"
            btnCancel.text = mLanguage?.cancelButton
                ?: "Cancel"

            // Delete only notifies the callback; the dialog stays open unless the callback
            // dismisses it.
            btnDelete.setOnClickListener { mCallback?.onDelete() }
            btnCancel.setOnClickListener { dismiss() }
        }
    }

    fun setCallback(mCallback: DeleteAddressCallback?) {
        this.mCallback = mCallback
    }

    companion object {

        /**
         * Factory method to create new delete address dialog
         *
         * @return [DeleteAddressDialog] instance
         */
        fun newInstance(): DeleteAddressDialog {
            return DeleteAddressDialog()
        }

        @JvmStatic
        fun onCancelClick(dialog: DeleteAddressDialog, view: View) = dialog.dismiss()
    }
}
