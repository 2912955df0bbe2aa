/*
 * Shows a bottom sheet that asks for a wishlist name and hands a new CreateAWishList to the
 * onCreateWishList callback. Builder stores the callback, creates the sheet and shows it through
 * the activity's support fragment manager. onViewCreated fills in the texts and wires the Save
 * button. A Save click rejects a blank name, then checks connectivity. When online, the sheet is
 * dismissed and the callback receives the trimmed name, the decoded customer id and the shop URL.
 * When offline, a Snackbar appears only if the language has a non-empty no-internet message.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.databinding.BottomSheetUserInputBinding
import org.koin.android.ext.android.inject

class CreateWishListDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetUserInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Null means a valid Save click still dismisses the sheet, but the request goes nowhere.
     */
    var onCreateWishList: ((CreateAWishList) -> Unit)? = null
    private val preferences: SharedPreferences by inject()
    /**
     * Read once, when the fragment is constructed, so later changes to BaseApplication.language
     * are not seen by this instance.
     */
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
        // Drops the view references so the fragment does not keep the destroyed layout alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI()
        viewListeners()
    }

    class Builder(context: Context) {

        /**
         * Null when the context is not a FragmentActivity, for example an application context.
         * show() then returns null and nothing appears.
         */
        private val manager: FragmentManager? = (context as? FragmentActivity)?.supportFragmentManager

        private var onCreateWishList: ((CreateAWishList) -> Unit)? = null

        fun onCreateWishList(listener: (CreateAWishList) -> Unit) = apply {
            this.onCreateWishList = listener
        }

        /**
         * Creates the sheet without showing it, so the caller must show it with its own
         * FragmentManager.
         */
        fun build(): CreateWishListDialog {
            return CreateWishListDialog().apply {
                this.onCreateWishList = this@Builder.onCreateWishList
            }
        }

        fun show(): CreateWishListDialog? {
            return manager?.let {
                val dialog = build()
                dialog.show(it, "CreateWishListDialog")
                dialog
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        binding.animationView.setAnimation(R.raw.lottie_wishlist)
        // The shared input layout also has an email field, and this sheet hides it because only a
        // name is needed.
        binding.etEmailAddress.beGone()
        binding.etNameOrId.hint = "Ex. Watch"

        // A configured language sets the title even when its create label is missing
        BaseApplication.advancedWishListStoreSettings?.language?.let {
            binding.labelTitle.text = it.wishList?.create
        } ?: run {
            binding.labelTitle.text = "Create New WishList"
        }
        binding.labelDescription.text = "Please, enter a unique name of your Wishlist. later, it will help you to identify from multiple Wishlist."
        binding.buttonCheck.text = "Save"
    }

    private fun viewListeners() {
        binding.buttonCheck.setOnClickListener {
            onCheckClick(it)
        }
    }

    private fun onCheckClick(view: View) {
        // Trimming means a name like "   " is rejected with a toast and the sheet stays open.
        if (binding.etNameOrId.text.toString().trim() == "") {
            "Please enter wishlist name".showToast(requireContext(), 1)
            return
        }
        if (Utils.checkConnection(requireContext())) {
            // The name is still read from the field later in this same click handler, so moving
            // that read out of the handler could find the binding already cleared by
            // onDestroyView.
            dismiss()
            onCreateWishList?.invoke(
                CreateAWishList().apply {
                    // The customer id comes from the stored user id and is passed through
                    // decodeShopifyId before it is sent.
                    customerId = preferences.getUserId().decodeShopifyId()
                    name = binding.etNameOrId.text.toString().trim()
                    shop = BaseApplication.DEV_URL
                }
            )
        } else {
            // When the message is missing or empty, nothing is shown and the sheet stays open, so
            // the user can retry.
            mLanguage?.noInternetConnection?.takeIf { it.isNotEmpty() }?.let { message ->
                val snackBar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                val textView = snackBar.view.findViewById(R.id.snackbar_text) as TextView
                // If no subheading font is configured, the typeface is set to null and the
                // Snackbar text falls back to the default font.
                textView.typeface = BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                snackBar.show()
            }
        }
    }
}
