/*
 * Shows a dialog that lists line-item properties from a JSON string, with any bracketed amounts
 * shown as formatted prices. setupProductOptionsList reads the string from the constructor value
 * or, failing that, the saved argument, and parses it with Gson into a map.
 * getProductOptionsProperties splits each value on commas and passes every piece through
 * getFormattedPriceForProductOptions. The results become "key=value" rows for PropertiesAdapter.
 * The binding exists only between onCreateView and onDestroyView, so all view setup runs in
 * onViewCreated.
 */
package com.bratelor.shopifymobileapp.ui.productOptions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.DialogProductOptionBinding
import com.bratelor.shopifymobileapp.ui.cart.adapters.PropertiesAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProductOptionsDetailsDialog(private val properties: String? = null) : AppCompatDialogFragment(),
    KoinComponent {


    private var _binding: DialogProductOptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val currencyUtils: CurrencyUtils by inject()

    companion object {
        private const val ARGS_PROPERTIES = "ARGS_PROPERTIES"

        fun newInstance(
            properties: String?
        ): ProductOptionsDetailsDialog {
            // Kept in the arguments too, which the dialog is given again when the system recreates it
            return ProductOptionsDetailsDialog(properties).apply {
                arguments = Bundle().apply { putString(ARGS_PROPERTIES, properties) }
            }
        }
    }


    /**
     * The result of find() is ignored, so text with no digits makes group() throw
     * IllegalStateException; for "Extra 12 and 3" it returns "12".
     */
    private fun getFirstValueOfNumber(text: String): String? {
        val p = Pattern.compile("\\d+")
        val m: Matcher = p.matcher(text)
        m.find()
        return m.group()
    }

    /**
     * Spaces are removed only to find the amount, and the replacement is made in the original
     * text: "Size [10.00]" gives "10.00", which is then swapped for its formatted form. If the
     * amount itself holds spaces, the replace finds no match and the text is returned unchanged.
     */
    private fun getFormattedPriceForProductOptions(text: String): String {

        val priceForProductOption = getPrice(text.replace(" ", ""))
        return if (priceForProductOption != null) {

            val formattedPrice = currencyUtils.getFormattedPrice(priceForProductOption)
            text.replace(priceForProductOption, formattedPrice)
        } else text
    }

    /**
     * Without "[", indexOf gives -1, so the substring starts at 0. Without "]", substring(0, -1)
     * throws and null is returned. For example, "Red" gives null and "a[5]" gives "5".
     */
    private fun getPrice(priceForOption: String): String? {
        try {
            val productOptionPrice = priceForOption.substring(priceForOption.indexOf("[") + 1)
            return productOptionPrice.substring(0, productOptionPrice.indexOf("]"))
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the text from the first digit run onward, trimmed, so "Extra 5 USD" gives "5 USD".
     * With no digits, the exception from getFirstValueOfNumber is swallowed and the input is
     * returned unchanged.
     */
    private fun getPriceFromProductOption(lineItemProperties: String?): String? {
        var resultValue: String? = lineItemProperties
        try {
            val firstValueOfNumber = lineItemProperties?.let { getFirstValueOfNumber(it) }
            val index = lineItemProperties?.indexOf(firstValueOfNumber ?: "")
            if (firstValueOfNumber != null)
                resultValue = lineItemProperties?.substring(index ?: 0)?.trim()
        } catch (e: Exception) {
        }
        return resultValue
    }


    private fun getProductOptionsProperties(productOptionsMap: Map<String, Any>): HashMap<String, String> {

        val productOptionsWithoutCurrencyProperties = HashMap<String, String>()
        productOptionsMap.forEach {
            // For example, "A [1], B [2]" splits into "A [1]" and " B [2]". Each piece is
            // formatted separately and then joined again with ", ".
            val productOptionPrices = it.value.toString().split(",")
            var priceWithCurrency = ""
            if (productOptionPrices.isNotEmpty()) {
                val arrayList = ArrayList<String>()
                productOptionPrices.forEach { priceWithoutCurrency ->
                    arrayList.add(getFormattedPriceForProductOptions(priceWithoutCurrency))
                }
                priceWithCurrency = arrayList.joinToString(separator = ", ")
            } else {
                priceWithCurrency = getFormattedPriceForProductOptions(productOptionPrices[0])
            }

            productOptionsWithoutCurrencyProperties[it.key] = priceWithCurrency
        }
        return productOptionsWithoutCurrencyProperties
    }

    private fun initViews() {
        // Uses a fixed title when no language strings are loaded.
        binding.tvOptionTitle.setText(BaseApplication.language?.productOptionTitle ?: "Product Options")
        binding.tvOptionTitle.setTextFontSizeColor(
            requireActivity(),
            BaseApplication.appSubHeadingFont
        )
        binding.ivCloseOption.beVisible()
        binding.ivCloseOption.setOnClickListener { dismiss() }
    }

    private fun setupProductOptionsList() {
        val propertiesTree =
            Gson().fromJson<Any>(properties ?: arguments?.getString(ARGS_PROPERTIES), PropertiesMapType().type)
        val productOptionsWithoutCurrencyProperties =
            getProductOptionsProperties(propertiesTree as Map<String, Any>)
        val list = ArrayList<String>()
        // Rows follow HashMap iteration order, not the order of the source JSON.
        productOptionsWithoutCurrencyProperties.forEach {
            list.add("${it.key}=${it.value}")
        }
        binding.rvProperties.adapter = PropertiesAdapter(list)
        binding.rvProperties.layoutManager = LinearLayoutManager(context)
    }

    override fun getTheme(): Int {
        return R.style.MinWidthDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment places the view itself.
        _binding = DialogProductOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    // This event is triggered soon after onCreateView().
    // Any view setup should occur here.  E.g., view lookups and attaching view listeners.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setupProductOptionsList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once they are destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The transparent window background lets the layout's own background show. Wrapping both
        // dimensions sizes the dialog to its content. The window is reachable here because the
        // dialog exists by onStart.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
