/*
 * Runs a product search against the Boost search API as the user types, and shows the results in a
 * two-column grid that grows one page at a time. After a pause in typing, a request is built from
 * the text, the page number, the sort key and the filter values held in boostFilters.
 * handleBoostSearchProductResponse appends each returned page, and handleAPIError takes errors
 * from the view model. The isLoading and searchPending flags allow only one request at a time: a
 * search started while one is loading clears the list and waits, and the answer that then arrives
 * is dropped in favour of a fresh request. onQuickAdd fetches a product's details for a quick-view
 * dialog, from which the product goes into the cart.
 */
package com.bratelor.shopifymobileapp.ui.search.boost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.extensions.getFontTypeFace
import com.bratelor.shopifymobileapp.commons.extensions.observe
import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.bratelor.shopifymobileapp.commons.hulkviews.utils.Dataset
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppLanguage
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterOption
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostFilterValue
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.databinding.FragmentSearchBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.address.AddressListClickListener
import com.bratelor.shopifymobileapp.ui.filter.BoostFilterType
import com.bratelor.shopifymobileapp.ui.filter.FilterBottomSheetDialog
import com.bratelor.shopifymobileapp.ui.filter.collectionSort.CollectionSortingDialog
import com.bratelor.shopifymobileapp.ui.forceUpdate.AppUpdateFragmentClickListener
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.productList.adapters.ProductListAdapter
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BoostSearchFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentSearchBinding
    /**
     * Source of the on-screen labels; every use falls back to a built-in English string when this
     * or the field read from it is null.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Both are resolved lazily with the host activity as a parameter, so their first use must come
     * after the fragment is attached, or requireActivity throws.
     */
    private val cartManager: AddToCartController by inject { parametersOf(requireActivity()) }
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()
    private val mViewModel: SearchViewModel by viewModel()

    /**
     * Kept in a field so resetPagination can zero its count of previously seen items when a new
     * search starts.
     */
    var scrollListener: BoostSearchFragmentOnScrollClosure? = null
    /**
     * One-based page sent with each request; loadMoreProducts advances it and resetPagination puts
     * it back to 1.
     */
    private var page = 1
    /**
     * sortIndex only preselects the row in the sorting dialog, while sortKey is what the request
     * sends as sort.
     */
    private var sortIndex = 0
    private var sortKey = "relevance"
    /**
     * Filter options from the latest response, carrying the values and range bounds the user has
     * chosen; getFilterQuery reads them on every request.
     */
    private var boostFilters = arrayListOf<BoostFilterOption>()
    private var hasNextPage = false
    /**
     * isLoading is true from the moment a request is sent until hideLoaders runs; searchPending
     * records that a new search was asked for during that time.
     */
    private var isLoading = false
    private var searchPending = false
    /**
     * Debounce job for the search box; each text change cancels the previous one.
     */
    private var searchJob: Job? = null

    /**
     * The adapter is given this same list, so it is only changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private val productsList = ArrayList<ProductModel>()
    private lateinit var productListAdapter: ProductListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupProductListAdapter()
        listenToViewModel()
        listenToSearchBoxEvent()
    }

    private fun initViews() {
        binding.autoSearch.hint = mLanguage?.search ?: "Search"
        // The sort and filter bar stays hidden until the first response shows it.
        binding.layoutSorting.beGone()
        binding.tvSort.text = mLanguage?.sortButton ?: "Sort"
        binding.tvFilter.text = mLanguage?.filterButton ?: "Filter"
        binding.rvFacets.beGone()
        binding.tvFacet.beGone()
        binding.rvSuggestions.beGone()
        binding.layoutLoader.beGone()
        binding.ivClose.setOnClickListener(AddressListClickListener(this, 2))
        binding.tvSort.setOnClickListener(AddressListClickListener(this, 2))
        binding.tvFilter.setOnClickListener(AddressListClickListener(this, 2))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(AppUpdateFragmentClickListener(this, 1))
    }

    private fun setupProductListAdapter() {
        productListAdapter = ProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            false,
            BoostSearchFragmentSetupProductListAdapterClosure(this),
            BoostSearchFragmentSetupProductListAdapterClosure2(this)
        )
        // The same manager is passed to the scroll listener, which needs it to read the grid's
        // positions.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.adapter = productListAdapter
        scrollListener = BoostSearchFragmentOnScrollClosure(layoutManager, this)
        scrollListener?.let { binding.rvProductList.addOnScrollListener(it) }
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.boostSearchProductResponse, BoostSearchFragmentListenToViewModelClosure(this))
        observe(this, mViewModel.errorResponse, ::handleAPIError)
    }

    private fun listenToSearchBoxEvent() {
        // Debounces typing: each edit cancels the pending job, so the search step runs only once
        // SEARCH_DELAY passes with no further edit. Launching in the view's lifecycle scope
        // cancels a waiting job when the view is destroyed.
        binding.autoSearch.doAfterTextChanged {
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(SEARCH_DELAY)
                BoostSearchFragmentListenToSearchBoxEventClosure2x1(this@BoostSearchFragment).invoke(this)
            }
        }
    }

    /**
     * Trimmed, so text made only of spaces counts as empty.
     */
    private fun searchText(): String = binding.autoSearch.text?.toString()?.trim() ?: ""

    /**
     * Starts the current text, sort and filters over from page 1. The list is cleared before the
     * loading check, so old products disappear at once even when the request has to wait.
     */
    fun resetPagination() {
        page = 1
        scrollListener?.setPreviousTotal(0)
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beGone()
        // Example: the user changes the sort while page 1 is loading. Only searchPending is set;
        // when that answer arrives, sendPendingSearch drops it and calls this again.
        if (isLoading) {
            searchPending = true
            return
        }
        val query = searchText()
        // An empty box sends no request; the filters are dropped and the bar is hidden, so the
        // next search starts with fresh filter options.
        if (query.isEmpty()) {
            hideLoaders()
            boostFilters = arrayListOf()
            binding.layoutSorting.beGone()
            return
        }
        (activity as? SearchActivity)?.saveSearchQueryForAnalytics(query)
        binding.progressBar.beVisible()
        getSearchResults(query)
    }

    private fun getSearchResults(query: String) {
        // Set before the call so that any search or load-more started meanwhile is held back.
        isLoading = true
        mViewModel.callBoostSearch(getFilterQuery(query))
    }

    /** Query string of the Boost search API: text, page, sort order and the selected filter values. */
    private fun getFilterQuery(query: String): String {
        // Example: text "red shoe", page 2 and sort relevance give
        // q=red%20shoe&page=2&limit=20&sort=relevance, followed by the fixed flags and the filter
        // parameters.
        val filter = StringBuilder("shop=${BaseApplication.DEV_URL}&q=${Uri.encode(query)}&page=$page&limit=$PAGE_LIMIT&sort=$sortKey")
        filter.append("&build_filter_tree=true&check_cache=true")
        boostFilters.forEach { option ->
            option.data.forEach { value ->
                if (option.displayType.equals("range", true)) {
                    // A range is sent only when a bound differs from -1, the value that means
                    // unset; a null bound counts as -1. Example: min 10F and max 50F append
                    // [id][]=10.0:50.0 under that option's id.
                    if ((value.minValue ?: -1F) != -1F || (value.maxValue ?: -1F) != -1F) {
                        filter.append("&${option.filterOptionId}[]=${value.minValue}:${value.maxValue}")
                    }
                } else if (value.selected) {
                    // A selected value is sent by its key, or by its label when the key is empty,
                    // and is URL-encoded.
                    filter.append("&${option.filterOptionId}[]=${Uri.encode(value.key.ifEmpty { value.label ?: "" })}")
                }
            }
        }
        return filter.toString()
    }

    fun loadMoreProducts() {
        // No request while one is in flight or when the last answer said there are no more pages.
        if (!hasNextPage || isLoading) return
        // Advanced before the request, so getFilterQuery sends the new page.
        page++
        binding.progressBar.beVisible()
        getSearchResults(searchText())
    }

    internal fun handleBoostSearchProductResponse(data: BoostSearchData?) {
        // Must run first: if a new search is pending, this response belongs to the old one and is
        // dropped.
        if (sendPendingSearch()) return
        hideLoaders()
        if (data == null) return
        // The settings filter is applied before mapping, so hidden products never reach the list.
        val products = mViewModel.filterOutBoostSearchBasedOnSettings(data.products ?: arrayListOf())
        productsList.addAll(mViewModel.mapSearchProductsForAdapter(products))
        // Example: totalProduct 45 on page 2 gives 40 < 45, so there is more; on page 3, 60 < 45
        // is false, so loading stops.
        hasNextPage = page * PAGE_LIMIT < (data.totalProduct ?: 0)
        productListAdapter.notifyDataSetChanged()
        // Filters are rebuilt only when the response carries options; otherwise the current ones
        // are kept.
        data.filter?.options?.let { resetBoostFiltersBasedOnResponse(it) }
        binding.layoutSorting.beVisible()
        if (boostFilters.isEmpty()) binding.tvFilter.beGone() else binding.tvFilter.beVisible()
        // The placeholder appears only when the list is still empty after this page was added.
        if (productsList.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
    }

    /** Takes the filter options of the response, keeping the values the user has already selected. */
    private fun resetBoostFiltersBasedOnResponse(options: ArrayList<BoostFilterOption>) {
        // Gives the generic list type that Gson needs to build BoostFilterValue objects.
        val type = BoostSearchFragmentResetBoostFiltersBasedOnResponseLambdaInlinedToAnyObjectClosure17x1().type
        options.forEach { option ->
            val values: ArrayList<BoostFilterValue> =
                option.values?.let { Gson().fromJson(Gson().toJson(it), type) } ?: arrayListOf()
            val previous = boostFilters.firstOrNull { it.filterOptionId == option.filterOptionId }
            values.forEach { value ->
                previous?.data?.firstOrNull { it.key == value.key && it.label == value.label }?.let {
                    value.selected = it.selected
                    value.minValue = it.minValue
                    value.maxValue = it.maxValue
                }
            }
            option.data = values
        }
        // Options missing from this response are dropped together with their selections.
        boostFilters = options
    }

    private fun openSortingDialog() {
        CollectionSortingDialog.Builder(requireActivity())
            .selectedOptionIndex(sortIndex)
            .onOptionSelected { position, _, _, globalSortKey, _ ->
                sortIndex = position
                // A null key from the dialog falls back to relevance, which is also the default.
                sortKey = globalSortKey ?: "relevance"
                resetPagination()
            }
            .show()
    }

    private fun openFilterDialog() {
        // Nothing opens until a response has supplied filter options.
        if (boostFilters.isEmpty()) return
        FilterBottomSheetDialog.Builder(requireActivity())
            .filterData(BoostFilterType(boostFilters))
            .onBoostFilterApply { filters ->
                dismissFilterDialog()
                // The dialog's list replaces the current options before the search restarts from
                // page 1.
                boostFilters = filters
                resetPagination()
            }
            .onFilterClear {
                dismissFilterDialog()
                // Clearing keeps the options but deselects every value and resets every bound to
                // -1, so getFilterQuery sends no filter.
                boostFilters.forEach { option ->
                    option.data.forEach {
                        it.selected = false
                        it.minValue = -1F
                        it.maxValue = -1F
                    }
                }
                resetPagination()
            }
            .show()
    }

    /**
     * Looks the dialog up by tag in the parent fragment manager; if none is found, nothing
     * happens.
     */
    private fun dismissFilterDialog() {
        (parentFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? FilterBottomSheetDialog)?.dismiss()
    }

    private fun handleAPIError(error: Throwable?) {
        // A pending search takes priority, so a failed old request only triggers the new one and
        // shows no message.
        if (sendPendingSearch()) return
        hideLoaders()
        showMessage(error?.localizedMessage)
    }

    // The answer to a search that was changed while it was loading is dropped, and the changed search is sent
    private fun sendPendingSearch(): Boolean {
        // isLoading is cleared before resetPagination, or that call would only set searchPending
        // again and never send.
        if (!searchPending) return false
        searchPending = false
        isLoading = false
        resetPagination()
        return true
    }

    private fun hideLoaders() {
        // Clearing isLoading here is what lets the next search or page request go out.
        isLoading = false
        mLoader.hide()
        binding.progressBar.beGone()
        binding.layoutLoader.beGone()
    }

    private fun showPlaceHolder() {
        binding.layoutPlaceHolder.mainLayout.beVisible()
        binding.layoutPlaceHolder.tvPlaceholderMessage.text = mLanguage?.noSearchResult ?: "No results found"
        binding.layoutPlaceHolder.buttonPlaceHolder.beGone()
    }

    private fun showMessage(message: String?) {
        // A null or empty message shows nothing.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // Applies the app's subheading font to the snackbar text when that font is set.
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun onProductSelected(product: ProductModel) {
        // A product with no id is ignored; the detail screen receives the encoded id under
        // ProductKey.
        val id = product.id ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: ProductModel) {
        val id = product.id ?: return
        // Without a connection only a message is shown, and the loader is never started.
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // This loader is hidden in showQuickViewDialog.
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        productDetailsViewModel.getProductDetails2(body, BoostSearchFragmentOnQuickAddClosure(this))
    }

    internal fun showQuickViewDialog(productEdge: ShopifyProductEdge?) {
        val activity = activity ?: return
        // Posted to the UI thread, so the views are touched safely whichever thread delivers the
        // result.
        activity.runOnUiThread {
            mLoader.hide()
            // The loader is hidden even when there is no product node, but then no dialog opens.
            if (productEdge?.node == null) return@runOnUiThread
            ProductQuickViewDialog.Builder(activity)
                .productData(productEdge)
                .onAddToCart { cart, isAvailableForSale -> addProductToCart(cart, isAvailableForSale) }
                .show()
        }
    }

    private fun addProductToCart(cart: CartModel, isAvailableForSale: Boolean) {
        // Launched in the fragment's lifecycle scope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            cartManager.performAddToCart(cart, isAvailableForSale, BoostSearchFragmentAddProductToCartClosure1x1(this@BoostSearchFragment))
        }
    }

    companion object {
        /**
         * Sent as limit and also used in the hasNextPage check, so both must agree.
         */
        private const val PAGE_LIMIT = 20
        /**
         * Pause in milliseconds after the last keystroke before a search runs.
         */
        private const val SEARCH_DELAY = 500L

        fun newInstance(): BoostSearchFragment = BoostSearchFragment()

        @JvmStatic
        fun onBackClick(fragment: BoostSearchFragment, view: View) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun handleViewClick(fragment: BoostSearchFragment, view: View) {
            when (view.id) {
                // Emptying the box fires the text watcher, so the search box's debounced path
                // handles the cleared text.
                R.id.iv_close -> fragment.binding.autoSearch.setText("")
                R.id.tv_sort -> fragment.openSortingDialog()
                R.id.tv_filter -> fragment.openFilterDialog()
            }
        }
    }
}
