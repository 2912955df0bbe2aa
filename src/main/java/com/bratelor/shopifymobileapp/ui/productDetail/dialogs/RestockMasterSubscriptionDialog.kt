/*
 * Shows a back-in-stock signup popup for one product, builds a NotifyMe record from what the user
 * enters and passes it to the onNotifyClick callback. When the dialog is created, initViews wires
 * the close and notify buttons, then initComponents uses the popup settings to choose which
 * sections are visible and to set their texts and colours. It also fills the variant spinner and
 * shows the product image. Picking a spinner item calls changeVariant, which rewrites the price.
 * On submit, the spinner text chooses the variant whose title, sku and id go into the record.
 * Callers show the popup with openDialog, and it closes itself after a submit or a close tap.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.bgColor
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.loadImage
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.extensions.textColor
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.DialogEmailNotifyBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotifyMe
import com.bratelor.shopifymobileapp.repository.models.responseModel.RestockMasterAppSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dialog does not send the record anywhere itself; onNotifyClick receives it and decides what
 * to do with it.
 */
class RestockMasterSubscriptionDialog(
    private val activity: Activity,
    private val productData: ShopifyProductNode?,
    private val selectedVariantName: String?,
    private val restockMasterAppSettings: RestockMasterAppSettings?,
    private var onNotifyClick: (NotifyMe) -> Unit
) : AppCompatDialog(activity, R.style.CustomDialog), KoinComponent {

    private var _binding: DialogEmailNotifyBinding? = null
    /**
     * This is only valid after onCreate has inflated the layout, because the !! throws a
     * NullPointerException if it is read earlier.
     */
    private val binding get() = _binding!!
    /**
     * The injected helper is used only to format variant prices in changeVariant.
     */
    private val preferencesUtils: CurrencyUtils by inject()
    /**
     * These two parallel lists hold the titles and ids of the variants that are not available for
     * sale, so the same index refers to the same variant in both; only the titles are given to the
     * spinner.
     */
    private val variants: ArrayList<String> = arrayListOf()
    private val variantsId: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        _binding = DialogEmailNotifyBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        initViews()
        initComponents()
    }

    private fun initViews() {
        binding.apply {
            ivClose.setOnClickListener { finishDialog() }
            btnNotify.setOnClickListener {
                // The phone check runs before the email checks, so if both are required and both
                // are empty, only the phone toast appears; the phone is only checked for being
                // empty, not for its format.
                if (restockMasterAppSettings?.popupJson?.phoneNo == true && binding.etNumber.text.toString().isEmpty()) {
                    "Please enter phone number".showToast(
                        activity,
                        1
                    )
                    return@setOnClickListener
                }
                if (restockMasterAppSettings?.popupJson?.isEmail == true) {
                    if (binding.etEmail.text.toString().isEmpty()) {
                        "Please enter email".showToast(
                            activity,
                            1
                        )
                        return@setOnClickListener
                    }
                    // A non-empty value must still match Android's EMAIL_ADDRESS pattern; for
                    // example, "a@b" is rejected here.
                    if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()) {
                        "Please enter a valid email".showToast(
                            activity,
                            1
                        )
                        return@setOnClickListener
                    }
                }

                // Fall back to the first variant when nothing is selected or nothing matches
                val selectedVariant = binding.tvVariants.text
                // The text is matched against variant titles. For example, if the spinner shows
                // "Red / M" and a variant has that title, that variant is used; if it is blank or
                // matches nothing, the first variant is used instead.
                val activeVariant = if (selectedVariant == null) {
                    productData?.variants?.edges?.getOrNull(0)?.node
                } else {
                    val matchingVariants = productData?.variants?.edges?.filter {
                        it.node?.title == selectedVariant
                    }
                    if (!matchingVariants.isNullOrEmpty()) {
                        matchingVariants[0].node
                    } else {
                        productData?.variants?.edges?.getOrNull(0)?.node
                    }
                }

                val variantName = activeVariant?.title
                val variantSku = activeVariant?.sku
                val variantId = activeVariant?.id

                // The email, phone and dial code fields are copied even when their sections are
                // hidden, so they can reach the callback as empty strings.
                val notifyMe = NotifyMe()
                notifyMe.productId = productData?.id.decodeShopifyId()
                notifyMe.productName = productData?.title
                notifyMe.shopifyDomain = BaseApplication.DEV_URL
                notifyMe.variantName = variantName
                notifyMe.variantSku = variantSku
                // The product and variant ids pass through decodeShopifyId before they are stored.
                notifyMe.variantId = variantId?.decodeShopifyId()
                notifyMe.variantQty = binding.tvQty.text.toString()
                notifyMe.email = binding.etEmail.text.toString()
                notifyMe.dialCode = binding.etCode.selectedCountryCode
                notifyMe.mailingList = binding.cbNewsLatter.isChecked
                notifyMe.phoneNo = binding.etNumber.text.toString()
                notifyMe.device = "mobile"
                // The callback runs before the dialog is dismissed, so it still sees the dialog as
                // showing.
                onNotifyClick.invoke(notifyMe)
                finishDialog()
            }
        }
    }

    private fun initComponents() {
        binding.apply {

            // Set fonts
            this.cbNewsLatter.setTextFontSizeColor(
                context,
                BaseApplication.appBodyFont
            )
            this.tvVariants.setTextFontSizeColor(
                activity,
                BaseApplication.appBodyFont
            )

            this.tvVariants.setIsFocusable(true)

            tvEmail.text = BaseApplication.language?.email
            tvPhone.text = BaseApplication.language?.contactNumber
            tvProductTitle.text = productData?.title

            // If there are no settings or no popupJson, this whole block is skipped: no section is
            // made visible here and the texts and colours keep their layout values.
            restockMasterAppSettings?.popupJson?.let {
                if (it.productInfoPopup) {
                    ivProductImage.beVisible()
                    tvProductTitle.beVisible()
                    tvProductPrice.beVisible()
                    tvReqQty.beVisible()
                    tvQty.beVisible()

                    // Elvis binds tighter than >, so this reads (size ?: 0) > 0. The selector is
                    // shown only when the first variant is not Shopify's placeholder "Default
                    // Title".
                    if (productData?.variants?.edges?.size ?: 0 > 0 && productData?.variants?.edges?.getOrNull(
                            0
                        )?.node?.title != "Default Title"
                    ) {
                        labelSelectVariants.beVisible()
                        tvVariants.beVisible()
                    }

                    // Handle Initial Variant
                    changeVariant(selectedVariantName)

                    // Collect variants that are not available for sale
                    productData?.variants?.edges?.filter {
                        // A null availability counts as not available, so such a variant is listed
                        // in the spinner.
                        !(it.node?.isAvailableForSale ?: false)
                    }?.forEach {
                        // A null title or id is stored as an empty string, which keeps both lists
                        // the same length.
                        variants.add(it.node?.title ?: "")
                        variantsId.add(it.node?.id ?: "")
                    }
                    // Set spinner items
                    if (variants.size > 0) {
                        // The spinner lists only unavailable variants, so the initial index is
                        // looked up in that same list, and each later selection re-runs
                        // changeVariant to update the price.
                        tvVariants.setItems(variants)
                        tvVariants.selectItemByIndex(variants.indexOf(selectedVariantName))
                    }

                    // Handle Variant Selection
                    tvVariants.setOnSpinnerItemSelectedListener<String> { _, _, _, text ->
                        changeVariant(text)
                    }
                }

                if (it.isEmail) {
                    tvEmail.beVisible()
                    etEmail.beVisible()
                }

                if (it.showSubscription) cbNewsLatter.beVisible()

                // Phone Section
                if (it.phoneNo) {
                    tvPhone.beVisible()
                    etCode.beVisible()
                    etNumber.beVisible()
                }

                this.tvTitle.text = it.popupTitle
                this.tvDescription.text = it.popupDescription
                this.cbNewsLatter.text = it.popupSubscribeText
                this.btnNotify.text = it.popupBtnText
                this.tvReqQty.text = it.popupQtyText
                this.labelSelectVariants.text = it.popupVariantText
                this.constraintLayout.bgColor(it.popupColor)
                this.etEmail.textColor(it.popupTextColor)
                this.etNumber.textColor(it.popupTextColor)
                // Color.parseColor throws IllegalArgumentException for a string that is not a
                // colour such as "#RRGGBB", so this depends on the settings carrying a valid
                // value.
                this.etCode.setContentColor(Color.parseColor(it.popupTextColor))
            }

            // Handle Product Image Section
            if (productData?.images?.edges?.isNotEmpty() == true) {
                // Only the first image's originalSrc is loaded; this happens even without
                // settings, but the image view is made visible only when productInfoPopup is on.
                this.ivProductImage.loadImage(
                    productData.images?.edges?.get(0)?.node?.originalSrc
                )
            }
        }
    }

    /**
     * The variant is looked up by title, and the first match's price is shown; if nothing matches,
     * the first variant's price is used. For example, "Blue" with no such variant shows the first
     * variant's price. A null productData, edges, node, price or amount returns early and leaves
     * the price text unchanged.
     */
    private fun changeVariant(variant: String?) {
        val variantNode =
            productData?.variants?.edges?.filter {
                it.node?.title == variant
            } ?: return
        if (variantNode.isNotEmpty()) {
            val node = variantNode[0].node ?: return
            val variantPrice = node.price ?: return
            val price = variantPrice.amount ?: return
            binding.tvProductPrice.text = preferencesUtils.getFormattedPrice(price)
        } else {
            val node = productData?.variants?.edges?.get(0)?.node ?: return
            val variantPrice = node.price ?: return
            val price = variantPrice.amount ?: return
            binding.tvProductPrice.text = preferencesUtils.getFormattedPrice(price)
        }
    }

    /**
     * Calling this while the dialog is already showing does nothing, and it does not show if the
     * dialog has no window.
     */
    fun openDialog() {
        if (!isShowing) {
            if (window != null) {
                show()
            }
        }
    }

    /**
     * The isShowing check makes repeated close taps, or a close after a submit, do nothing.
     */
    private fun finishDialog() {
        if (isShowing) {
            dismiss()
        }
    }


    companion object {
        /**
         * This static entry point takes a dialog and a view and closes that dialog, whichever view
         * triggered it.
         */
        @JvmStatic
        fun onCloseClick(dialog: RestockMasterSubscriptionDialog, view: android.view.View) {
            dialog.finishDialog()
        }
    }
}
