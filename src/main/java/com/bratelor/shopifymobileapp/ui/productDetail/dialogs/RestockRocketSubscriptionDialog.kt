/*
 * Shows a dialog where a shopper signs up for a restock alert on a product's variants that cannot
 * be bought. onCreate inflates the binding and wires the close and notify buttons. initViews fills
 * the variant picker and installs a tab listener that switches between phone and email entry by
 * setting isEmail. Notify validates the active contact field; if it passes,
 * generateRestockRequestBody builds the intent, customer and product parts and hands the
 * RestockRocketRequest to onNotifyClick before dismissing.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.google.android.material.tabs.TabLayout
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
import com.bratelor.shopifymobileapp.commons.extensions.getUserId
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketCustomer
import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketIntent
import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketProduct
import com.bratelor.shopifymobileapp.data.models.restockRocket.RestockRocketRequest
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.databinding.DialogRestockRocketBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RestockRocketSubscriptionDialog(
    private val activity: Activity,
    private val productData: ShopifyProductNode,
    private var onNotifyClick: (RestockRocketRequest) -> Unit
) :
    AppCompatDialog(activity, R.style.CustomDialog), KoinComponent {

    /**
     * Set only in onCreate, so reading binding earlier throws because of the non-null assertion.
     */
    private var _binding: DialogRestockRocketBinding? = null
    private val binding get() = _binding!!
    /**
     * Starts false, so the phone number is what gets validated and sent until tab 1 is selected.
     */
    private var isEmail = false
    private val preferences: SharedPreferences by inject()
    /**
     * Filled together in one loop with variantsId, so a title and its id share an index; duplicate
     * titles are kept.
     */
    private val variants = arrayListOf<String>()
    private val variantsId = arrayListOf<String>()

    private fun initViews() {
        binding.tvProductTitle.text = productData.title
        binding.cbNewsLatter.setTextFontSizeColor(context, BaseApplication.appBodyFont)
        binding.txtVariants.setTextFontSizeColor(activity, BaseApplication.appBodyFont)
        binding.txtVariants.setIsFocusable(true)
        binding.etEmail.hint = BaseApplication.language?.email
        binding.etNumber.hint = BaseApplication.language?.contactNumber


        productData.variants?.let {
            // The picker is shown only when the first variant is not titled "Default Title",
            // meaning the product has real options; otherwise it keeps its layout visibility.
            if (it.edges.isNullOrEmpty().not() && it.edges!!.size > 0 && it.edges!![0].node?.title != "Default Title") {
                binding.txtVariants.beVisible()
            }
        }
        // Only variants whose availability is false or null are offered, since only those need a
        // restock alert; a missing title or id is stored as an empty string.
        productData.variants?.edges?.filter {
            it.node?.isAvailableForSale != true
        }?.forEach {
            variants.add(it.node?.title ?: "")
            variantsId.add(it.node?.id ?: "")
        }



        // Preselects the first entry so the picker holds a title when Notify is pressed.
        if (variants.isNotEmpty()) {
            binding.txtVariants.setItems(
                variants
            )
            binding.txtVariants.selectItemByIndex(0)
        }


         binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 is phone entry and tab 1 is email entry; any other position leaves the
                // mode and fields unchanged.
                when(tab?.position){
                    0 -> {
                        isEmail = false
                        binding.etEmail.beGone()
                        binding.etCode.beVisible()
                        binding.etNumber.beVisible()
                    }
                    1 -> {
                        isEmail = true
                        binding.etEmail.beVisible()
                        binding.etCode.beGone()
                        binding.etNumber.beGone()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun validateRestockForm() {
        // Yields the first failing message for the active mode, and an empty string means the form
        // passed. Email mode checks for emptiness, then Android's email pattern; phone mode checks
        // only for emptiness, not for format.
        val msg = when {
            isEmail -> {
                when {
                    //verify email
                    binding.etEmail.text
                            .toString().isEmpty()
                    -> {
                        "Please enter email" }

                    //verify email
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(
                            binding.etEmail
                                    .text.toString()
                    )
                            .matches() -> {
                        "Please enter a valid email"   }

                    else -> ""
                }
            }
            else -> when {
                //verify the phone number
                binding.etNumber.text.toString().isEmpty() -> "Please enter phone number"
                else -> ""
            }
        }

        // Only a valid form reaches the request builder; otherwise the dialog stays open with a
        // toast.
        if (msg.isNotEmpty()) {
            msg.showToast(activity)
        } else {

            generateRestockRequestBody()

        }
    }


    private fun generateRestockRequestBody() {
        var variantId: String? = null
        var variantTitle: String? = null

        // get variant title for which user is registering
        when (binding.txtVariants.text) {
            // With no picker text, the product's first variant is used whether or not it is for
            // sale.
            null -> {
                variantTitle = productData.variants?.edges?.get(0)?.node?.title
                variantId = productData.variants?.edges?.get(0)?.node?.id!!
            }
            else -> {
                // The picker text is matched against variant titles, and the first match wins, so
                // two variants sharing a title both resolve to the first. If nothing matches, the
                // first variant is used.
                val filteredItems = productData.variants?.edges?.filter { it.node?.title == binding.txtVariants.text }
                if(filteredItems.isNullOrEmpty().not()) {
                    variantTitle = filteredItems?.get(0)?.node?.title
                    variantId = filteredItems?.get(0)?.node?.id
                } else {
                    variantTitle = productData.variants?.edges?.get(0)?.node?.title
                    variantId = productData.variants?.edges?.get(0)?.node?.id
                }
            }
        }

        // The variant and product ids both pass through decodeShopifyId before they are sent.
        val intent = RestockRocketIntent().apply {
            this.variantId = variantId.decodeShopifyId()
            this.productId = productData.id.decodeShopifyId()
        }

        val customer = RestockRocketCustomer().apply {
            this.customerId = preferences.getUserId().decodeShopifyId()
            this.acceptsMarketing = binding.cbNewsLatter.isChecked
            // Only the field for the active mode is filled; the other keeps its default.
            if(isEmail) {
                this.email = binding.etEmail.text.toString()
            } else {
                // The country code and the number are joined with no separator; for example, code
                // "44" and number "7700" give "447700".
                this.phone = binding.etCode.selectedCountryCode + binding.etNumber.text
            }
        }

        val product = RestockRocketProduct().apply {
            this.title = productData.title
            this.variantTitle = variantTitle
            this.variantCount = 0
        }

        // The callback runs before dismissal, so the caller gets the request while the dialog is
        // still showing.
        onNotifyClick(RestockRocketRequest(intent, customer, product))
        finishDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        _binding = DialogRestockRocketBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        initViews()
        binding.ivClose.setOnClickListener {
            finishDialog()
        }
        binding.btnNotify.setOnClickListener {
            validateRestockForm()
        }
    }

    fun openDialog() {
        // Skips the call when the dialog is already visible or has no window, so it is never shown
        // twice.
        if (!this.isShowing && this.window != null) {
            show()
        }
    }

    /**
     * Does nothing when the dialog is already hidden, so close, submit and onCloseClicked can all
     * call it.
     */
    private fun finishDialog() {
        if (this.isShowing) {
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClicked(dialog: RestockRocketSubscriptionDialog, view: android.view.View) {
            dialog.finishDialog()
        }
    }
}
