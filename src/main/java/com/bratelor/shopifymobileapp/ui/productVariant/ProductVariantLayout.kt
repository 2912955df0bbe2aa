/*
 * Shows a product's option choices in this FrameLayout, either as a two-column grid of dropdown
 * rows or as a vertical list of radio groups, and reports the matching variant to a callback.
 * initVariantUI must run first: it stores the product and listener, appends the product's options
 * to variantOptionsList and picks a style. Both styles share the same path. An option list whose
 * first value is "Default Title" hides the layout and reports the first variant. Empty options
 * report the first variant. Otherwise an adapter is attached and the current selection is resolved
 * 400 ms later on the main thread by matching ShopifyOptions.variantName against variant titles.
 */
package com.bratelor.shopifymobileapp.ui.productVariant

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.getLayoutInflater
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyOptions
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductNode
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyVariantEdge
import com.bratelor.shopifymobileapp.databinding.LayoutProductVariantBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductVariantLayout : FrameLayout {
    /**
     * Holds the same option objects the adapters display and the dialog edits, so a selection
     * written into an element is seen by both.
     */
    var variantOptionsList: ArrayList<ShopifyOptions> = arrayListOf()
    /**
     * Set only in initVariantUI; resolving a selection before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onChangeVariantListener: ((variant: ShopifyVariantEdge?) -> Unit)
    private lateinit var productData: ShopifyProductNode
    /**
     * Set to "dropdown" or "radio" by the resolve method that ran last.
     */
    private var variantType: String? = null
    /**
     * Inflated into this view as the property initialises, so the child views exist before any
     * constructor body or method runs.
     */
    private val binding: LayoutProductVariantBinding = LayoutProductVariantBinding.inflate(
        context.getLayoutInflater(), this
    )
    var ddVariantsAdapter: ProductVariantsDropDownTypeAdapter? = null
    private var radioVariantsAdapter: ProductVariantsRadioTypeAdapter? = null

    constructor(mContext: Context, attributeSet: AttributeSet) : super(mContext, attributeSet)

    private fun variantsDropDownType() {
        when {
            !variantOptionsList.getOrNull(0)?.values.isNullOrEmpty() -> {
                // A first value of "Default Title" means there is nothing to choose, so the rows
                // stay hidden.
                when (variantOptionsList[0].values?.get(0)) {
                    "Default Title" -> {
                        binding.mainLayout.beGone()
                        onChangeVariantListener.invoke(productData.variants?.edges?.getOrNull(0))
                    }
                    else -> {
                        binding.mainLayout.beVisible()
                        // re-initializing the adapter, and adding on click listener, when user selects a option
                        ddVariantsAdapter = ProductVariantsDropDownTypeAdapter {
                            val variantOption = variantOptionsList.get(it)
                            // An option with no values opens no dialog.
                            variantOption.values?.takeIf { values -> values.isNotEmpty() } ?: return@ProductVariantsDropDownTypeAdapter
                            // Falls back to the raw values so the dialog always has labels to
                            // show.
                            if (variantOption.translatedValues == null) variantOption.translatedValues = variantOption.values
                            // For values [S, M, L] with selectedValue "M" this gives 1. An empty
                            // selection gives 0.
                            val selectedValueIndex: Int = if (variantOption.selectedValue != "") {
                                variantOption.values!!.indexOf(variantOption.selectedValue)
                            } else {
                                0
                            }

                            variantOptionsDialog(variantOption.values!!, variantOption.translatedValues!!, variantOption, it, selectedValueIndex)
                        }
                        binding.rvVariants.adapter = ddVariantsAdapter
                        binding.rvVariants.layoutManager = GridLayoutManager(context, 2)
                        ddVariantsAdapter?.submitList(variantOptionsList)

                        // Waits 400 ms off the main thread, then resolves the initial variant back
                        // on the main thread, where the listener and views are touched.
                        CoroutineScope(Dispatchers.Default).launch {
                            delay(400)
                            withContext(Dispatchers.Main) {
                                getSelectedVariantDropdown()
                            }
                        }
                    }
                }
            }
            else -> returnFirstVariant()
        }
    }

    private fun variantsRadioType() {
        when {
            variantOptionsList.getOrNull(0)?.values.isNullOrEmpty().not() -> {
                when (variantOptionsList[0].values?.get(0)) {
                    "Default Title" -> {
                        binding.mainLayout.beGone()
                        onChangeVariantListener.invoke(productData.variants?.edges?.getOrNull(0))
                    }
                    else -> {
                        binding.mainLayout.beVisible()
                        // The adapter gets the same list and product and calls
                        // getSelectedVariantRadio when the user changes a choice.
                        radioVariantsAdapter = ProductVariantsRadioTypeAdapter(
                            context, variantOptionsList, productData, variantListener = ::getSelectedVariantRadio
                        )
                        binding.rvVariants.layoutManager = LinearLayoutManager(context)
                        binding.rvVariants.adapter = radioVariantsAdapter
                        CoroutineScope(Dispatchers.Default).launch {
                            delay(400)
                            withContext(Dispatchers.Main) {
                                getSelectedVariantRadio()
                            }
                        }
                    }
                }
            }
            else -> returnFirstVariant()
        }
    }

    fun initVariantUI(product: ShopifyProductNode, isRadioVariants: Boolean = false, listener: (variant: ShopifyVariantEdge?) -> Unit) {
        productData = product
        onChangeVariantListener = listener

        variantOptionsList.addAll(product.options ?: arrayListOf())

        when {
            // The app-wide product page setting "radio" forces radio style even when
            // isRadioVariants is false.
            BaseApplication.productPage?.data?.variantStyle == "radio" || isRadioVariants -> variantsRadioType()
            else -> variantsDropDownType()
        }
    }

    /**
     * A null name falls back to the first variant. A name that matches no title passes null to the
     * listener, because firstOrNull finds nothing.
     */
    private fun getSelectedVariant(optionName: String?) {
        when {
            optionName != null -> {
                onChangeVariantListener.invoke(productData.variants?.edges?.firstOrNull { item ->
                    // The variant is matched by its title
                    item.node?.title == optionName
                })
            }
            else -> returnFirstVariant()
        }
    }

    internal fun getSelectedVariantDropdown() {
        variantType = "dropdown"
        getSelectedVariant(ShopifyOptions.variantName(variantOptionsList))
    }

    internal fun getSelectedVariantRadio() {
        variantType = "radio"
        getSelectedVariant(ShopifyOptions.variantName(variantOptionsList))
    }

    private fun returnFirstVariant() {
        onChangeVariantListener.invoke(productData.variants?.edges?.getOrNull(0))
    }

    private fun variantOptionsDialog(
        variantNames: ArrayList<String>,
        translatedVariantNames: ArrayList<String>,
        variantOption: ShopifyOptions,
        typeIndex: Int,
        selectedValueIndex: Int
    ) {
        // The dialog shows translated labels but stores the raw value at the same position, so
        // both lists must line up index for index.
        DropDownVariantSelectionDialog.Builder(context)
            .variantOption(variantOption)
            .optionsList(translatedVariantNames)
            .setOptionIndexes(selectedValueIndex, typeIndex)
            .onVariantSelected { position ->
                variantOption.selectedValue = variantNames[position]
                variantOption.translatedSelectedValue = translatedVariantNames[position]
                // Writes the edited option back, redraws only its row and resolves the variant
                // again with the new combination.
                variantOptionsList[typeIndex] = variantOption
                ddVariantsAdapter?.notifyItemChanged(typeIndex)
                getSelectedVariantDropdown()
            }.show()
    }

    /**
     * Returns the combined name built from the current selections, the same key used to match
     * variant titles.
     */
    fun getSelectVariantName(): String? {
       return ShopifyOptions.variantName(variantOptionsList)
    }

}
