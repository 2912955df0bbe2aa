/*
 * Shows the option names as a bottom sheet list, with the row at optionIndex checked and the
 * option's translatedName as the title. Builder collects the names, the option, the indexes and a
 * listener, copies them into the fragment's fields in build, and show attaches the fragment
 * through the activity's FragmentManager. Tapping an unchecked row moves the check, passes the row
 * index to onVariantSelected, then dismisses the sheet. Tapping the checked row does nothing.
 */
package com.bratelor.shopifymobileapp.ui.productVariant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyOptions
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding

class DropDownVariantSelectionDialog : BottomSheetDialogFragment() {
    private var _binding: BottomSheetSortingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    private var optionIndex = 0
    private var typeIndex = 0
    private var variantOption: ShopifyOptions? = null
    private var variantNames: ArrayList<String>? = ArrayList()
    internal var onVariantSelected: (Int) -> Unit = {}

    private fun setOptionsAdapter() {
        // Declared before it is assigned so the click lambda can refer to the adapter it belongs
        // to.
        var variantAdapter: DropDownVariantSelectionAdapter? = null
        variantAdapter =
            DropDownVariantSelectionAdapter(variantNames ?: ArrayList(), onItemSelected = {
                when (it) {
                    // Null means the already checked row was tapped, so the sheet stays open and
                    // no callback runs.
                    null -> Unit
                    else -> {
                        variantAdapter?.updateTextData(it)
                        onVariantSelected(it)
                        dismiss()
                    }
                }
            })
        binding.bottomSheetList.adapter = variantAdapter
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        // Replaces the adapter's starting check at index 1 with the caller's optionIndex. For
        // example, optionIndex 0 checks the first row.
        variantAdapter?.updateTextData(optionIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title changes only when both the option and its translatedName are non-null.
        // Otherwise the layout's own text stays.
        variantOption?.translatedName?.let { binding.tvSheetTitle.text = it }

        setOptionsAdapter()

    }

    /**
     * Dialog Builder.
     * */
    class Builder(context: Context) {
        /**
         * Null when the context is not a FragmentActivity. In that case show returns null and
         * nothing is displayed.
         */
        private val manager: FragmentManager? =
            (context as? FragmentActivity)?.supportFragmentManager
        private var variantNames: ArrayList<String>? = ArrayList()
        private var optionIndex = 0
        private var typeIndex = 0
        private var variantOption: ShopifyOptions? = null
        private var onVariantSelected: (Int) -> Unit = {}

        fun onVariantSelected(listener: (Int) -> Unit): Builder {
            this.onVariantSelected = listener
            return this
        }

        fun build(): DropDownVariantSelectionDialog {
            val dialog = DropDownVariantSelectionDialog()
            dialog.variantNames = variantNames
            dialog.variantOption = variantOption
            dialog.optionIndex = optionIndex
            dialog.typeIndex = typeIndex
            dialog.onVariantSelected = onVariantSelected
            return dialog
        }

        fun optionsList(list: ArrayList<String>?): Builder {
            this.variantNames = list
            return this
        }

        /**
         * The dialog is shown with the class's simple name as its fragment tag.
         */
        fun show(): DropDownVariantSelectionDialog? {
            return manager?.let {
                build().also { dialog ->
                    dialog.show(it, DropDownVariantSelectionDialog::class.java.simpleName)
                }
            }
        }

        /**
         * optionIndex becomes the row that is checked when the sheet opens.
         */
        fun setOptionIndexes(optionIndex: Int, typeIndex: Int): Builder {
            this.optionIndex = optionIndex
            this.typeIndex = typeIndex
            return this
        }

        fun variantOption(option: ShopifyOptions?): Builder {
            this.variantOption = option
            return this
        }
    }
}
