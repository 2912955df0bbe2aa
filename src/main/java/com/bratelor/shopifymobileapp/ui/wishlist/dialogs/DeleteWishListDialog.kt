/*
 * Shows a full-width confirmation dialog for deleting a wishlist. The click handlers sit in the
 * companion object and receive the dialog, so through with(dialog) they can reach its private
 * binding, callback and language. Cancel dismisses the dialog. Confirm calls
 * DeleteWishListCallback.onDelete only when a connection exists, and it never dismisses the dialog
 * itself. The callback must be set with setCallback before Confirm is tapped, or the tap does
 * nothing while online.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.DialogConfirmationBinding

class DeleteWishListDialog : AppCompatDialogFragment() {

    companion object {
        fun newInstance(): DeleteWishListDialog {
            return DeleteWishListDialog()
        }

        @JvmStatic
        fun onCancelClick(dialog: DeleteWishListDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(dialog: DeleteWishListDialog, view: View): Unit = with(dialog) {
            if (Utils.checkConnection(requireContext())) {
                // Dismissing after a delete is left to whoever implements onDelete, and a null
                // callback makes this call a no-op.
                mCallback?.onDelete()
            } else {
                // When offline with no non-empty message, the tap gives no feedback at all.
                mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                    val snackBar = Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
                    val textView =
                        snackBar.view.findViewById(R.id.snackbar_text) as TextView
                    textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                    snackBar.show()
                }
            }
        }
    }

    private var _binding: DialogConfirmationBinding? = null
    private val binding get() = _binding!!

    private var mCallback: DeleteWishListCallback? = null

    /**
     * Both language values are captured when the instance is created, not each time the view is
     * built.
     */
    private var wishlistLanguage = BaseApplication.advancedWishListStoreSettings?.language
    private var mLanguage: AppLanguage? = BaseApplication.language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // The window is resized in onResume, when the dialog window exists. The !! calls assume
        // the fragment is shown as a dialog, not embedded as a plain view.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BaseApplication.advancedWishListStoreSettings?.language?.let { language ->
            language.title?.let {title ->
                title.deleteWishList?.let {
                    // Only an exact empty string is skipped, which keeps the layout's default
                    // description. A value of only spaces is still applied.
                    if(it == ""){
                        return@let
                    }
                    _binding?.labelDescription?.text = it
                }
            }
        }
        // The title comes from the general app language, while the buttons use the wishlist
        // language, and each has its own English fallback.
        binding.labelTitle.text = BaseApplication.language?.alertTitle ?: "Warning"
        // The layout's logout button serves as the "Yes" confirmation here.
        binding.buttonLogout.text = wishlistLanguage?.button?.deleteYes ?: "Yes"
        binding.buttonCancel.text = wishlistLanguage?.button?.deleteNo ?: "Cancel"
        binding.buttonCancel.setOnClickListener {
            onCancelClick(this, it)
        }
        binding.buttonLogout.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    /**
     * Can be called before or after the dialog is shown, because the callback is only read when
     * Confirm is clicked.
     */
    fun setCallback(mCallback: DeleteWishListCallback?) {
        this.mCallback = mCallback
    }
}
