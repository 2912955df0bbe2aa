/*
 * A full-screen dialog fragment that shows product filters from one of four sources in two lists:
 * categories in rvCategories and the chosen category's values in rvValues. Builder puts the
 * handle, the title and a serializable FilterType into the arguments and copies the callbacks onto
 * the fragment. onViewCreated reads the arguments and picks a setup branch by the FilterType
 * subtype. Adapter closures call back into the internal handlers, which change the shared filter
 * lists in place and refresh the adapters. Apply first checks connectivity, then passes the
 * changed lists, or a joined tag string, to the callback for that source.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color.WHITE
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterOption
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Bucket
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Facet
import com.bratelor.shopifymobileapp.databinding.DialogFilterBinding
import com.bratelor.shopifymobileapp.ui.filter.boost.BoostFilterCategoriesAdapter
import com.bratelor.shopifymobileapp.ui.filter.boost.BoostFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.CloudSearchFilterCategoriesAdapter
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.CloudSearchFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFacet
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue
import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterOptionsAdapter
import com.bratelor.shopifymobileapp.ui.filter.searchanise.SearchaniseFilterValueAdapter
import com.bratelor.shopifymobileapp.ui.filter.shopify.ShopifyFilterOptionsAdapter
import com.bratelor.shopifymobileapp.ui.filter.shopify.ShopifyFilterTypesAdapter
import timber.log.Timber

/**
 * Lint is suppressed for the whole class because the Boost, Searchanise and cloud handlers redraw
 * whole lists with notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class FilterBottomSheetDialog : DialogFragment() {

    //Views and variables...
    private var _binding: DialogFilterBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView has assigned _binding,
     * and that includes the companion's static handlers.
     */
    private val binding get() = _binding!!

    /**
     * The language is read once, when the fragment is constructed. When it or one of its fields is
     * null, the labels fall back to the English defaults in initComponent.
     */
    private var mLanguage: AppLanguage? = BaseApplication.language

    private var productHandle: String? = null
    private var collectionTitle: String? = null

    /**
     * Only the adapters of the active branch are ever initialised. A handler from another branch
     * would hit an uninitialised lateinit property and throw.
     */
    private lateinit var hulkFiltersAdapter: ShopifyFilterTypesAdapter
    private lateinit var searchaniseCategoriesAdapter: SearchaniseFilterOptionsAdapter
    private lateinit var searchaniseValuesAdapter: SearchaniseFilterValueAdapter
    private lateinit var boostCategoriesAdapter: BoostFilterCategoriesAdapter
    private lateinit var boostValuesAdapter: BoostFilterValueAdapter
    private lateinit var cloudSearchCategoriesAdapter: CloudSearchFilterCategoriesAdapter
    private lateinit var cloudSearchValuesAdapter: CloudSearchFilterValueAdapter

    /**
     * The runtime subtype of this value decides both which lists onViewCreated builds and what the
     * Apply button sends.
     */
    private var filters: FilterType? = null

    /**
     * Indexes of the open category, one per source; filterSelected plays this role for
     * Searchanise. Each starts at 0, so every setup first shows the first category's values.
     */
    private var selectedHulkFilterPosition = 0
    private var selectedBoostFilterPosition = 0
    private var selectedCloudFilterPosition = 0
    private var filterSelected = 0

    /**
     * These lists are assigned from the FilterType in onViewCreated. The handlers then mutate
     * their elements, so Apply sends the user's current selections.
     */
    private var hulkFilters = arrayListOf<FilterName>()
    private var boostFilters = arrayListOf<BoostFilterOption>()
    private var boostFilterValues = arrayListOf<BoostFilterValue>()
    private var searchaniseCategories = arrayListOf<Facet>()
    private var searchaniseValues = arrayListOf<Bucket>()
    private var cloudFilters = arrayListOf<CloudSearchFacet>()

    /* Lambdas */
    var onHulkFilterApply: ((String) -> Unit)? = null
    /**
     * Assigned by Builder.build rather than stored in the arguments; any one of them may be null,
     * and a null callback is skipped silently.
     */
    var onBoostFilterApply: ((ArrayList<BoostFilterOption>) -> Unit)? = null
    var onSearchaniseFilterApply: ((ArrayList<Facet>, ArrayList<Bucket>) -> Unit)? = null
    var onCloudFilterApply: ((ArrayList<CloudSearchFacet>) -> Unit)? = null
    var onFilterClear: (() -> Unit)? = null

    companion object {
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_FILTERS = "ARGS_FILTERS"
        private const val ARGS_HANDLE = "ARGS_HANDLE"

        /**
         * The static handlers take the dialog and the clicked view. onFilterClick goes through
         * performClick so that it runs the same connectivity check and dispatch as the Apply
         * button.
         */
        @JvmStatic
        fun onFilterClick(dialog: FilterBottomSheetDialog, view: View) {
            dialog.binding.buttonApply.performClick()
        }

        @JvmStatic
        fun onResetClick(dialog: FilterBottomSheetDialog, view: View) {
            dialog.onFilterClear?.invoke()
        }

        @JvmStatic
        fun onCloseClick(dialog: FilterBottomSheetDialog, view: View) {
            dialog.dismiss()
        }
    }

    /**
     * The binding must exist before onViewCreated, because initComponent and every setup method
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The labels are set before the arguments are read. If the arguments are null, no list is
        // populated, but the buttons still get their listeners.
        initComponent()
        arguments?.let {
            productHandle = it.getString(ARGS_HANDLE)
            collectionTitle = it.getString(ARGS_TITLE)
            // The cast yields null when the key is missing, and the null case only logs.
            filters = it.getSerializable(ARGS_FILTERS) as FilterType?

            filters?.let { data ->
                when (data) {
                    is HulkFilterType -> {
                        hulkFilters = data.hulkFilters
                        setHulkFilters()
                    }
                    is BoostFilterType -> {
                        boostFilters = data.boostFilters
                        setBoostFilters()
                    }
                    is SearchaniseFilterType -> {
                        searchaniseCategories = data.categories
                        searchaniseValues = data.values
                        setSearchaniseFilters()
                    }
                    is CloudSearchFilterType -> {
                        cloudFilters = data.cloudFilters
                        setCloudFilters()
                    }
                }
            } ?: Timber.d("Horrible")
        }

        binding.apply {
            // Apply the filters to products
            buttonApply.setOnClickListener {
                // Offline: a Snackbar is shown only if the localized message is non-empty, and in
                // both cases the click returns without calling any callback.
                if (!Utils.checkConnection(requireContext())) {
                    val noInternetConnection = mLanguage?.noInternetConnection
                    if (!noInternetConnection.isNullOrEmpty()) {
                        Snackbar.make(
                            binding.root,
                            noInternetConnection,
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            // Restyles the Snackbar's text view with the app's subheading font.
                            this.view.findViewById<TextView>(R.id.snackbar_text).typeface =
                                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
                            show()
                        }
                    }
                    return@setOnClickListener
                }
                // Apply does not dismiss the dialog; closing is left to the callback owner or the
                // close button.
                when (filters) {
                    is HulkFilterType -> submitHulkFilters()
                    is BoostFilterType -> {
                        onBoostFilterApply?.invoke(boostFilters)
                    }
                    is SearchaniseFilterType -> {
                        onSearchaniseFilterApply?.invoke(
                            searchaniseCategories,
                            searchaniseValues
                        )
                    }
                    is CloudSearchFilterType -> {
                        onCloudFilterApply?.invoke(cloudFilters)
                    }
                    null -> {
                        Timber.d("Horrible")
                    }
                }
            }
            // Clear only invokes the callback; selections held in the lists are not reset here.
            buttonClear.setOnClickListener { onFilterClear?.invoke() }
            ivClose.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the window animation, then stretches the window to full width and height on a white
        // background with zero inset.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.also {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            it.window?.setLayout(width, height)
            val background = ColorDrawable(WHITE)
            val backdrop: Drawable = InsetDrawable(background, 0)
            it.window?.setBackgroundDrawable(backdrop)
        }
    }

    private fun initComponent() {
        binding.apply {
            tvSheetTitle.text = mLanguage?.filterScreenHeading ?: "Filter by"
            buttonClear.text = mLanguage?.clearButton ?: "Clear All"
            buttonApply.text = mLanguage?.applyButton ?: "Apply"
            // The clear button's text takes the app button background colour, or black when none
            // is configured.
            buttonClear.updateButtonTextColor(BaseApplication.appButton?.bgColor ?: "#000000")
        }
    }

    private fun setHulkFilters() {
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        // With no Hulk filters, the category list keeps its layout manager but gets no adapter,
        // and the values list stays empty.
        if (hulkFilters.isNotEmpty()) {
            hulkFiltersAdapter = ShopifyFilterTypesAdapter(
                hulkFilters,
                FilterBottomSheetDialogSetHulkFiltersClosure(this)
            )
            binding.rvCategories.adapter = hulkFiltersAdapter

            // Shows the first key's values, which matches selectedHulkFilterPosition starting at
            // 0.
            this.setupFilterValuesData(0)
        }
    }

    private fun setBoostFilters() {
        if (boostFilters.isNotEmpty()) {
            // boostFilterValues then refers to the same list as the option's data, so toggles made
            // through either name change the same objects.
            boostFilterValues = boostFilters[selectedBoostFilterPosition].data
        }

        boostCategoriesAdapter = BoostFilterCategoriesAdapter(
            boostFilters,
            FilterBottomSheetDialogSetBoostFiltersClosure(this)
        )
        binding.rvCategories.adapter = boostCategoriesAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())

        // Any displayType equal to "range", ignoring case, becomes "range"; every other type
        // becomes an empty string. The value adapter gets this string along with separate tap and
        // slide callbacks.
        val displayType = if (boostFilters[selectedBoostFilterPosition].displayType.equals("range", true))
            "range"
        else
            ""

        boostValuesAdapter = BoostFilterValueAdapter(
            boostFilterValues,
            displayType,
            FilterBottomSheetDialogSetBoostFiltersClosure2(this),
            FilterBottomSheetDialogSetBoostFiltersClosure3(this)
        )
        binding.rvValues.adapter = boostValuesAdapter
        binding.rvValues.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setSearchaniseFilters() {
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        searchaniseCategoriesAdapter = SearchaniseFilterOptionsAdapter(
            searchaniseCategories,
            FilterBottomSheetDialogSetSearchaniseFiltersClosure(this)
        )
        binding.rvCategories.adapter = searchaniseCategoriesAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())

        // The first value list comes from the FilterType's own values, not from category 0's
        // buckets. Only a category switch replaces it with that category's buckets.
        searchaniseValuesAdapter = SearchaniseFilterValueAdapter(
            searchaniseValues,
            searchaniseCategories[filterSelected].type,
            FilterBottomSheetDialogSetSearchaniseFiltersClosure2(this),
            FilterBottomSheetDialogSetSearchaniseFiltersClosure3(this)
        )
        binding.rvValues.adapter = searchaniseValuesAdapter
        binding.rvValues.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setCloudFilters() {
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        val categories = arrayListOf<String>()

        // Categories with a null name are left out of the names shown in the category list.
        this.cloudFilters.forEach {
            it.name?.let { name ->
                categories.add(name)
            }
        }

        cloudSearchCategoriesAdapter = CloudSearchFilterCategoriesAdapter(
            categories,
            FilterBottomSheetDialogSetCloudFiltersClosure2(this)
        )
        binding.rvCategories.adapter = cloudSearchCategoriesAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())

        // The values shown are the counts of the category at selectedCloudFilterPosition, which is
        // 0 at setup.
        cloudSearchValuesAdapter = CloudSearchFilterValueAdapter(
            cloudFilters[selectedCloudFilterPosition].counts,
            FilterBottomSheetDialogSetCloudFiltersClosure3(this)
        )
        binding.rvValues.adapter = cloudSearchValuesAdapter
        binding.rvValues.layoutManager = LinearLayoutManager(requireContext())
    }

    /** Filter Values related recyclerview data set up. */
    private fun setupFilterValuesData(position: Int) {
        // Each call builds a fresh adapter over the tag list at this index, along with check and
        // uncheck callbacks.
        binding.rvValues.layoutManager = LinearLayoutManager(requireContext())
        binding.rvValues.adapter =
            ShopifyFilterOptionsAdapter(
                hulkFilters[position].tagList,
                FilterBottomSheetDialogSetupFilterValuesDataClosure(this),
                FilterBottomSheetDialogSetupFilterValuesDataClosure2(this)
            )
    }


    /* Operation the event of clicking on listeners */
    internal fun onHulkFilterKeySelected(position: Int) {
        // The index is stored first, because the check and uncheck handlers read
        // selectedHulkFilterPosition to find the open key.
        selectedHulkFilterPosition = position
        hulkFiltersAdapter.updateRow(position)
        this.setupFilterValuesData(position)
    }

    internal fun onHulkFilterValueChecked(position: Int) {
        hulkFilters[selectedHulkFilterPosition].apply {
            this.tagList[position].isChecked = true
            // Recounts rather than increments, so repeated events cannot drift. For example, 2 of
            // 3 tags checked gives selected = 2, and only that key's row is redrawn.
            val filterCount = this.tagList.count { it.isChecked }
            selected = filterCount
            hulkFiltersAdapter.notifyItemChanged(selectedHulkFilterPosition)
        }
    }

    internal fun onHulkFilterValueUnchecked(position: Int) {
        hulkFilters[selectedHulkFilterPosition].apply {
            this.tagList[position].isChecked = false
            // Same recount after unchecking; e.g. unchecking one of 2 checked tags leaves selected
            // = 1.
            val filterCount = this.tagList.count { it.isChecked }
            selected = filterCount
            hulkFiltersAdapter.notifyItemChanged(selectedHulkFilterPosition)
        }
    }

    internal fun onBoostFiltersSelected(position: Int) {
        selectedBoostFilterPosition = position
        // Switching category rebuilds the value adapter, because the value list and the range or
        // plain display type both change with the category.
        boostFilterValues = boostFilters[position].data

        val displayType = if (boostFilters[selectedBoostFilterPosition].displayType.equals("range", true))
            "range"
        else
            ""

        boostValuesAdapter = BoostFilterValueAdapter(
            boostFilterValues,
            displayType,
            FilterBottomSheetDialogOnBoostFiltersSelectedClosure(this),
            FilterBottomSheetDialogOnBoostFiltersSelectedClosure2(this)
        )
        binding.rvValues.adapter = boostValuesAdapter

        // Redraws every category row, presumably so the highlighted row follows the new selection.
        boostCategoriesAdapter.notifyDataSetChanged()
    }

    internal fun onBoostFilterValuesSelected(position: Int) {

        // For a "single" select type, all other values are cleared first and the tapped one is
        // then toggled. Example: A selected, tap B gives A false and B true; tapping B again
        // leaves none selected.
        if (boostFilters[selectedBoostFilterPosition].selectType.equals("single", true)) {

            boostFilters[selectedBoostFilterPosition].data.forEachIndexed { index, boostFilterValue ->
                if (index != position) {
                    boostFilterValue.selected = false
                }
            }
            boostFilterValues = boostFilters[selectedBoostFilterPosition].data
        }

        // Toggles the tapped value and copies its state into boostFilterValues, so the displayed
        // list agrees with boostFilters.
        boostFilters[selectedBoostFilterPosition].data[position].let {
            it.selected = !it.selected
            boostFilterValues[position].selected = it.selected
        }
        boostValuesAdapter.notifyDataSetChanged()
    }

    /**
     * Slider moves only store the bounds on the value, with no redraw. Apply later sends these min
     * and max values inside boostFilters.
     */
    internal fun onBoostFilterValuesSlided(
        minValue: Float,
        maxValue: Float,
        position: Int
    ) {
        boostFilters[selectedBoostFilterPosition].data[position].let {
            it.minValue = minValue
            it.maxValue = maxValue
        }
    }

    internal fun onFilterCategorySelect(position: Int) {
        filterSelected = position
        // The value list is replaced by this category's buckets, and the adapter is rebuilt with
        // the category's type, since the type decides how the values are presented.
        searchaniseValues = searchaniseCategories[position].buckets
        searchaniseValuesAdapter = SearchaniseFilterValueAdapter(
            searchaniseValues,
            searchaniseCategories[filterSelected].type,
            FilterBottomSheetDialogOnFilterCategorySelectClosure(this),
            FilterBottomSheetDialogOnFilterCategorySelectClosure2(this)
        )
        binding.rvValues.adapter = searchaniseValuesAdapter

        searchaniseCategoriesAdapter.notifyDataSetChanged()
    }

    internal fun onFilterValueSelect(position: Int) {
        // Toggles the bucket in the category and mirrors it into searchaniseValues. Before any
        // category switch, searchaniseValues is the separate list passed in at setup.
        searchaniseCategories[filterSelected].buckets[position].let {
            it.selected = !it.selected
            searchaniseValues[position].selected = it.selected
        }
        searchaniseValuesAdapter.notifyItemChanged(position)
    }

    /**
     * Stores the slider bounds on the bucket of the current Searchanise category, with no redraw.
     */
    internal fun onFilterValueSlide(minValue: Float, maxValue: Float, position: Int) {
        searchaniseCategories[filterSelected].buckets[position].let {
            it.minValue = minValue
            it.maxValue = maxValue
        }
    }

    internal fun onCloudFilterCategorySelect(position: Int) {
        // The value adapter is rebuilt for the new category's counts, and the category list is
        // fully redrawn.
        selectedCloudFilterPosition = position

        cloudSearchValuesAdapter = CloudSearchFilterValueAdapter(
            cloudFilters[selectedCloudFilterPosition].counts,
            FilterBottomSheetDialogOnCloudFilterCategorySelectClosure(this)
        )
        binding.rvValues.adapter = cloudSearchValuesAdapter

        cloudSearchCategoriesAdapter.notifyDataSetChanged()
    }

    internal fun onCloudFilterValueSelect(facet: CloudSearchFilterValue, position: Int) {
        // Flips the flag on the value object the adapter passed in and redraws only that row.
        facet.isSelected = !facet.isSelected
        cloudSearchValuesAdapter.notifyItemChanged(position)
    }

    /** Joins the names of all checked filter values with "+" and passes them on. */
    private fun submitHulkFilters() {
        var tags = ""
        hulkFilters.forEach { filterName ->
            val selectedFilterValues = arrayListOf<FilterValues>()
            filterName.tagList.forEach {
                if (it.isChecked)
                    selectedFilterValues.add(it)
            }
            selectedFilterValues.forEach {
                if (tags.isEmpty())
                    tags = it.name!!
                else
                    tags += "+" + it.name
            }
        }

        onHulkFilterApply?.invoke(tags)
    }

    /**
     * The context must be a FragmentActivity; otherwise the manager is null and show does nothing.
     */
    class Builder(context: Context) {
        private var collectionHandle: String? = null
        private var collectionTitle: String? = null
        private var filters: FilterType? = null

        private var onHulkFilterApply: ((String) -> Unit)? = null
        private var onBoostFilterApply: ((ArrayList<BoostFilterOption>) -> Unit)? = null
        private var onSearchaniseFilterApply: ((ArrayList<Facet>, ArrayList<Bucket>) -> Unit)? = null
        private var onCloudFilterApply: ((ArrayList<CloudSearchFacet>) -> Unit)? = null
        private var onFilterClear: (() -> Unit)? = null
        private val manager = (context as? FragmentActivity)?.supportFragmentManager

        fun collectionHandle(collectionHandle: String?) = apply { this.collectionHandle = collectionHandle }

        fun collectionTitle(collectionTitle: String?) = apply { this.collectionTitle = collectionTitle }

        fun filterData(filters: FilterType) = apply { this.filters = filters }

        fun onHulkFilterApply(listener: (String) -> Unit) =
            apply { onHulkFilterApply = listener }

        fun onBoostFilterApply(listener: (ArrayList<BoostFilterOption>) -> Unit) =
            apply { onBoostFilterApply = listener }

        fun onSearchaniseFilterApply(listener: (ArrayList<Facet>, ArrayList<Bucket>) -> Unit) =
            apply {
                onSearchaniseFilterApply = listener
            }

        fun onCloudFilterApply(listener: (ArrayList<CloudSearchFacet>) -> Unit) =
            apply { onCloudFilterApply = listener }

        fun onFilterClear(listener: () -> Unit) = apply { onFilterClear = listener }

        /**
         * Only the handle, the title and the filters go into the arguments; the callbacks are set
         * directly as properties on the new instance.
         */
        fun build(): FilterBottomSheetDialog {
            return FilterBottomSheetDialog().apply {
                val bundle = Bundle()
                bundle.putString(ARGS_HANDLE, collectionHandle)
                bundle.putString(ARGS_TITLE, this@Builder.collectionTitle)
                bundle.putSerializable(ARGS_FILTERS, this@Builder.filters)
                this.arguments = bundle
                this.onHulkFilterApply = this@Builder.onHulkFilterApply
                this.onBoostFilterApply = this@Builder.onBoostFilterApply
                this.onSearchaniseFilterApply = this@Builder.onSearchaniseFilterApply
                this.onFilterClear = this@Builder.onFilterClear
                this.onCloudFilterApply = this@Builder.onCloudFilterApply
            }
        }

        fun show(): FilterBottomSheetDialog? {
            // Returns null without showing when there is no fragment manager. Otherwise it shows
            // the dialog under a fixed tag and returns it.
            return manager?.let { build().apply { show(it, "FilterBottomSheetDialog") } }
        }
    }
}
