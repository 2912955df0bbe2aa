/*
 * A bottom sheet that asks for an email address to subscribe to a wishlist's updates and passes a
 * valid one to the callback set through setCallback. onViewCreated fills the shared user-input
 * layout with wishlist texts from the application settings, each falling back to English, and
 * wires the button. onSubscribeClick trims and validates the address and checks connectivity, then
 * either calls the callback or shows the localized offline message. The view binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.isEmailValid
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.BottomSheetUserInputBinding
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailDialogClickListener

class SubscribeToWishListDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): SubscribeToWishListDialog {
            return SubscribeToWishListDialog()
        }

        /** The subscribe button. */
        @JvmStatic
        fun onActionViewClick(dialog: SubscribeToWishListDialog, view: View) {
            // Forwards to the private handler, so the static entry runs the same validation and
            // callback path.
            dialog.onSubscribeClick()
        }
    }

    private var _binding: BottomSheetUserInputBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any read outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var mCallback: SubscribeToWishListCallback? = null

    /**
     * Both language sources are read once, when the dialog is constructed, so settings that change
     * later don't reach an open dialog.
     */
    private var wishlistLanguage = BaseApplication.advancedWishListStoreSettings?.language
    private var mLanguage: AppLanguage? = BaseApplication.language

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetUserInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.animationView.setAnimation(R.raw.lottie_wishlist)
        // Hidden because only the email field is read on submit.
        binding.etNameOrId.beGone()
        // Each text falls back to a fixed English string when the settings or that entry are null.
        binding.etEmailAddress.hint = mLanguage?.email ?: "Email"
        binding.labelTitle.text = wishlistLanguage?.actionButton?.subscribe ?: "Subscribe"
        binding.labelDescription.text = wishlistLanguage?.actionButton?.subscribeMessage
            ?: "Enter your email address to get updates about the products of this wishlist."
        binding.buttonCheck.text = wishlistLanguage?.actionButton?.subscribe ?: "Subscribe"
        binding.buttonCheck.setOnClickListener(ProductDetailDialogClickListener(this, 1))
    }

    private fun onSubscribeClick() {
        val email = binding.etEmailAddress.text.toString().trim()
        // An invalid address shows a fixed English toast and returns without calling the callback.
        if (!email.isEmailValid()) {
            "Please enter a valid email".showToast(requireContext(), 1)
            return
        }
        if (Utils.checkConnection(requireContext())) {
            mCallback?.onSubscribe(email)
        } else {
            // Offline, a snackbar appears only when the localized message is non-null and
            // non-empty; otherwise the tap shows nothing.
            mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let {
                val snackBar = Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG)
                val textView = snackBar.view.findViewById(R.id.snackbar_text) as TextView
                textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackBar.show()
            }
        }
    }

    fun setCallback(mCallback: SubscribeToWishListCallback?) {
        this.mCallback = mCallback
    }
}
