/*
 * Shows a bottom sheet of sort options and reports the chosen one to a caller. The Builder
 * collects a callback and a starting index, build copies them into the dialog's fields, and show
 * attaches the dialog through the activity's fragment manager. Once the view exists, setupAdapter
 * fills the list and passes in the current index. A tap goes to onOptionSelected, which turns the
 * index into a Shopify sort key, a direction flag and two string sort keys, closes the sheet and
 * calls the callback.
 */
package com.bratelor.shopifymobileapp.ui.filter.collectionSort

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.shopify.buy3.Storefront.ProductCollectionSortKeys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding
import com.bratelor.shopifymobileapp.repository.models.sealedModels.sortingList
import com.bratelor.shopifymobileapp.ui.productList.adapters.CollectionSortingAdapter

class CollectionSortingDialog : BottomSheetDialogFragment() {
    private var _binding: BottomSheetSortingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding, so only
     * view-lifetime code may use it.
     */
    private val binding get() = _binding!!
    /**
     * Receives the tapped index, the direction flag and the three sort keys, in the order
     * onOptionSelected fills them.
     */
    private var listener: ((position: Int, isSort: Boolean, sortKeys: ProductCollectionSortKeys, GlobalSortKey: String,cloudSearchSortKey: String) -> Unit)? =
        null
    private var selectedPosition: Int = 0
    private lateinit var optionsAdapter: CollectionSortingAdapter
    /**
     * These four fields start at the best-selling values and keep the last chosen option's values,
     * so an index with no matching branch reports them unchanged.
     */
    private var shopifySortKeys: ProductCollectionSortKeys =
        ProductCollectionSortKeys.BEST_SELLING
    /**
     * Set to true only for options 3, 5 and 6, whose cloud-search keys all end in desc.
     */
    private var isSort: Boolean = false
    private var globalSortKey: String = "best-selling"
    private var cloudSearchSortKey: String = "sort_float_bestselling_rank desc"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSortingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupAdapter()
    }

    private fun initViews() {
        // Falls back to an empty title when either the language object or its heading is null.
        binding.tvSheetTitle.text = BaseApplication.language?.sortScreenHeading ?: ""
    }

    // Maps the chosen option to the Shopify, global and cloud-search sort keys.
    private fun onOptionSelected(position: Int?) {
        // A null position does nothing: the sheet stays open and the callback is not called.
        position?.let {
            // Indexes outside 0 to 7 match no branch, yet still close the sheet and report the
            // previous keys.
            when (it) {
                0 -> {
                    isSort = false
                    shopifySortKeys = ProductCollectionSortKeys.MANUAL
                    globalSortKey = "manual"
                    cloudSearchSortKey = "sort_float_bestselling_rank desc"
                }
                1 -> {
                    isSort = false
                    shopifySortKeys = ProductCollectionSortKeys.BEST_SELLING
                    globalSortKey = "best-selling"
                    cloudSearchSortKey = "sort_float_bestselling_rank asc"
                }
                // Options 2 and 3 share the TITLE key and differ only in isSort and the two string
                // keys; the price and created pairs follow the same pattern.
                2 -> {
                    isSort = false
                    shopifySortKeys = ProductCollectionSortKeys.TITLE
                    globalSortKey = "title-ascending"
                    cloudSearchSortKey = "sort_str_name asc"
                }
                3 -> {
                    isSort = true
                    shopifySortKeys = ProductCollectionSortKeys.TITLE
                    globalSortKey = "title-descending"
                    cloudSearchSortKey = "sort_str_name desc"

                }
                4 -> {
                    isSort = false
                    shopifySortKeys = ProductCollectionSortKeys.PRICE
                    globalSortKey = "price-ascending"
                    cloudSearchSortKey = "sort_float_price asc"
                }
                5 -> {
                    isSort = true
                    shopifySortKeys = ProductCollectionSortKeys.PRICE
                    globalSortKey = "price-descending"
                    cloudSearchSortKey = "sort_float_price desc"

                }
                6 -> {
                    isSort = true
                    shopifySortKeys = ProductCollectionSortKeys.CREATED
                    globalSortKey = "created-descending"
                    cloudSearchSortKey = "sort_int_id desc"
                }
                7 -> {
                    isSort = false
                    shopifySortKeys = ProductCollectionSortKeys.CREATED
                    globalSortKey = "created-ascending"
                    cloudSearchSortKey = "sort_int_id asc"
                }
            }
            // The callback reads instance fields, so it still gets the chosen values after dismiss
            // is called.
            dismiss()
            listener?.invoke(it,isSort, shopifySortKeys, globalSortKey,cloudSearchSortKey)
        }
    }


    private fun setupAdapter() {
        optionsAdapter = CollectionSortingAdapter(sortingList) { onOptionSelected(it) }
        binding.bottomSheetList.adapter = optionsAdapter
        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())

        // Gives the adapter the index the Builder supplied, or 0 by default.
        optionsAdapter.updateCollectionSorting(selectedPosition)

    }

    /**
     * Builds the dialog and hands it its callback and starting index as plain fields, because the
     * dialog has no constructor arguments.
     */
    class Builder(context: Context) {
        /**
         * Any context that is not a FragmentActivity leaves this null.
         */
        private val manager: FragmentManager? =
            if (context is FragmentActivity) context.supportFragmentManager else null
        private var mListener: ((position: Int, isSort: Boolean, shopifySort: ProductCollectionSortKeys, globalSortKey: String?,clouldSearchSort: String?) -> Unit)? =
            null
        private var position: Int = 0

        fun onOptionSelected(listener: (position: Int, isSort: Boolean, shopifySort: ProductCollectionSortKeys, GlobalSortKey: String?,clouldSearchSort: String?) -> Unit): Builder {
            mListener = listener
            return this
        }

        fun build(): CollectionSortingDialog {
            val dialog = CollectionSortingDialog()
            // Copies the values held so far, so calls made on the Builder after build do not reach
            // this dialog.
            dialog.selectedPosition = position
            dialog.listener = mListener
            return dialog
        }

        fun selectedOptionIndex(position: Int): Builder {
            this.position = position
            return this
        }

        fun show(): CollectionSortingDialog? {
            // Returns null without showing anything when no fragment manager was found; the
            // class's simple name is used as the fragment tag.
            return manager?.let {
                val dialog = build()
                dialog.show(it, CollectionSortingDialog::class.java.simpleName)
                dialog
            }
        }
    }
}
