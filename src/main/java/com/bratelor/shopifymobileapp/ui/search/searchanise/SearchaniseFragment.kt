/*
 * Searches products through Searchanise as the user types, shows the results in a two-column grid,
 * and keeps result categories and text suggestions in two extra lists above it. After a pause in
 * typing, the filters and offset are reset and a search runs; each request sends the text, the
 * facets in productsFilters and a startIndex item offset. handleSearchaniseProductResponse appends
 * items, works out the next offset, and, when isTextUpdate is set, refreshes the categories and
 * suggestions. isLoading and searchPending hold back overlapping searches: a search asked for
 * during loading waits, and the answer that arrives is dropped in favour of a new call. Picking a
 * category or suggestion writes it into the search box, which starts the same typing path.
 */
package com.bratelor.shopifymobileapp.ui.search.searchanise

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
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
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Facet
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchCategory
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.databinding.FragmentSearchBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.filter.FilterBottomSheetDialog
import com.bratelor.shopifymobileapp.ui.filter.SearchaniseFilterType
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.login.LoginClickListener
import com.bratelor.shopifymobileapp.ui.productList.ProductListSearchClickListener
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

class SearchaniseFragment : Fragment() {

    /**
     * Assigned in onCreateView; it is lateinit, so earlier access throws.
     */
    lateinit var binding: FragmentSearchBinding
    var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Resolved lazily with the host activity, so they must not be used before the fragment is
     * attached.
     */
    private val cartManager: AddToCartController by inject { parametersOf(requireActivity()) }
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()
    private val mViewModel: SearchViewModel by viewModel()

    /**
     * Held so the list's scroll listener stays reachable from this fragment.
     */
    var scrollListener: SearchaniseFragmentOnScrollClosure? = null
    /**
     * When true, the next response also replaces the category and suggestion lists;
     * loadMoreProducts clears it, so a later page does not replace them.
     */
    var isTextUpdate = false
    var searchaniseFacetAdapter: SearchaniseFacetAdapter? = null
    /**
     * Shared with searchaniseFacetAdapter, which reads this same list; it is only changed in
     * place.
     */
    val searchanizeFacetList = ArrayList<SearchCategory>()
    private var suggestionsAdapter: SuggestionsAdapter? = null
    /**
     * Facets with the user's selections; filled from the first response that has them and sent
     * with every request after that.
     */
    private var productsFilters = ArrayList<Facet>()
    /**
     * startIndex is the item offset of the request being sent; nextStartIndex is the offset worked
     * out from the last response.
     */
    private var startIndex = 0
    private var nextStartIndex = 0
    private var hasNextPage = false
    /**
     * isLoading covers the time a request is in flight; searchPending records a search asked for
     * during it.
     */
    private var isLoading = false
    private var searchPending = false
    private var searchJob: Job? = null

    /**
     * The product adapter holds this list, so it is updated in place and then notified.
     */
    val productsList = ArrayList<ProductModel>()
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
        binding.layoutSorting.beGone()
        // This search offers no sorting, so the sort button stays hidden for good.
        binding.tvSort.beGone()
        binding.tvFilter.text = mLanguage?.filterButton ?: "Filter"
        binding.tvFacet.beGone()
        binding.rvSuggestions.beGone()
        binding.layoutLoader.beGone()
        binding.ivClose.setOnClickListener(ProductListSearchClickListener(this, 1))
        binding.tvFilter.setOnClickListener(ProductListSearchClickListener(this, 1))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(LoginClickListener(this, 1))
    }

    private fun setupProductListAdapter() {
        productListAdapter = ProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            false,
            SearchaniseFragmentSetupProductListAdapterClosure(this),
            SearchaniseFragmentSetupProductListAdapterClosure2(this)
        )
        // Tapping a category or suggestion puts its text into the search box instead of searching
        // directly.
        searchaniseFacetAdapter = SearchaniseFacetAdapter(searchanizeFacetList) { title -> setSearchText(title) }
        binding.rvFacets.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFacets.adapter = searchaniseFacetAdapter
        suggestionsAdapter = SuggestionsAdapter { suggestion -> setSearchText(suggestion) }
        binding.rvSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSuggestions.adapter = suggestionsAdapter
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.adapter = productListAdapter
        // Uses the grid's manager so the listener can read the grid's positions.
        scrollListener = SearchaniseFragmentOnScrollClosure(layoutManager, this)
        scrollListener?.let { binding.rvProductList.addOnScrollListener(it) }
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.searchaniseProductResponse, SearchaniseFragmentListenToViewModelClosure(this))
        observe(this, mViewModel.errorResponse, ::handleAPIError)
    }

    private fun listenToSearchBoxEvent() {
        binding.autoSearch.doAfterTextChanged {
            // Each edit cancels the waiting job, so only the text left after SEARCH_DELAY of quiet
            // is searched.
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(SEARCH_DELAY)
                // New text starts with no facets and offset 0, so the response supplies fresh
                // facets and the search begins at the first item.
                productsFilters = ArrayList()
                startIndex = 0
                SearchaniseFragmentListenToSearchBoxEventClosure2x1(this@SearchaniseFragment, searchText()).invoke(this)
            }
        }
    }

    /**
     * Trimmed; text made only of spaces is treated as empty.
     */
    private fun searchText(): String = binding.autoSearch.text?.toString()?.trim() ?: ""

    private fun setSearchText(text: String) {
        // Setting the text fires the watcher above, so the chosen text is searched after the
        // debounce.
        binding.autoSearch.setText(text)
        // Moves the cursor to the end of the inserted text.
        binding.autoSearch.setSelection(text.length)
        binding.rvSuggestions.beGone()
    }

    /**
     * Restarts the search from offset 0. The list is cleared before the loading check, so old
     * items vanish even when the request must wait.
     */
    fun callSearchAPI() {
        val query = searchText()
        startIndex = 0
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beGone()
        // Example: the user applies a filter while a page is loading. Only searchPending is set;
        // the arriving answer is then dropped, and sendPendingSearch calls this again.
        if (isLoading) {
            searchPending = true
            return
        }
        // An empty box sends nothing; unlike the text-change path, the facets are left as they
        // are.
        if (query.isEmpty()) {
            hideLoaders()
            return
        }
        (activity as? SearchActivity)?.saveSearchQueryForAnalytics(query)
        binding.progressBar.beVisible()
        getSearchResults(query)
    }

    private fun getSearchResults(query: String) {
        isLoading = true
        // Copies the view model's parameters into a new map, so adding startIndex, or replacing
        // one it already holds, leaves the source untouched.
        val queries = HashMap<String, Any>(mViewModel.getSearchaniseQueryParams(query, productsFilters))
        queries["startIndex"] = startIndex
        mViewModel.doSearchaniseSearch(queries)
    }

    fun loadMoreProducts() {
        // Holds back while a request is in flight or when the last response reached the total.
        if (!hasNextPage || isLoading) return
        isTextUpdate = false
        // Takes the offset from the last response, so the next request continues where it ended.
        startIndex = nextStartIndex
        binding.progressBar.beVisible()
        getSearchResults(searchText())
    }

    internal fun handleSearchaniseProductResponse(response: SearchanizeItemResponse?) {
        // Must come first: during a pending search, this response is for the old search and is
        // thrown away.
        if (sendPendingSearch()) return
        hideLoaders()
        if (response == null) return
        val items = mViewModel.filterOutSearchaniseResultBasedOnSettings(response.items ?: arrayListOf())
        productsList.addAll(mViewModel.mapSearchaniseProductsForAdapter(items))
        // Counts the raw items, before the settings filter, so removed items still move the
        // offset. Example: startIndex 20 with 20 items and totalItems 55 gives 40 < 55, so there
        // is more; 40 + 15 = 55 then ends paging.
        nextStartIndex = (response.startIndex + (response.items?.size ?: 0)).toInt()
        hasNextPage = nextStartIndex < response.totalItems
        productListAdapter.notifyDataSetChanged()
        // Only a response flagged as a text update replaces the category row and the suggestions;
        // the flag is cleared at once.
        if (isTextUpdate) {
            isTextUpdate = false
            searchanizeFacetList.clear()
            response.categories?.let { searchanizeFacetList.addAll(it) }
            searchaniseFacetAdapter?.notifyDataSetChanged()
            if (searchanizeFacetList.isEmpty()) binding.rvFacets.beGone() else binding.rvFacets.beVisible()
            suggestionsAdapter?.setData(response.suggestions)
            if (response.suggestions.isEmpty()) binding.rvSuggestions.beGone() else binding.rvSuggestions.beVisible()
        }
        // Facets are taken only while empty, so the user's selections survive later pages and
        // filter searches.
        if (productsFilters.isEmpty()) productsFilters = response.facets
        // The filter bar appears once there are facets to filter by.
        if (productsFilters.isNotEmpty()) binding.layoutSorting.beVisible()
        if (productsList.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
    }

    private fun openFilterDialog() {
        // The check also guarantees that the first facet read next exists.
        if (productsFilters.isEmpty()) return
        FilterBottomSheetDialog.Builder(requireActivity())
            .filterData(SearchaniseFilterType(productsFilters, productsFilters[0].buckets))
            .onSearchaniseFilterApply { categories, _ ->
                dismissFilterDialog()
                // The dialog's facets replace the current ones before the search restarts at
                // offset 0.
                productsFilters = categories
                callSearchAPI()
            }
            .onFilterClear {
                dismissFilterDialog()
                // Keeps the facets but deselects every bucket and sets every bound to -1.
                productsFilters.forEach { facet ->
                    facet.buckets.forEach {
                        it.selected = false
                        it.minValue = -1F
                        it.maxValue = -1F
                    }
                }
                callSearchAPI()
            }
            .show()
    }

    /**
     * Finds the dialog by tag in the parent fragment manager; it does nothing if the dialog is not
     * there.
     */
    private fun dismissFilterDialog() {
        (parentFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? FilterBottomSheetDialog)?.dismiss()
    }

    private fun handleAPIError(error: Throwable?) {
        // When a search is pending, an error on the old request only sends the new one.
        if (sendPendingSearch()) return
        hideLoaders()
        showMessage(error?.localizedMessage)
    }

    // The answer to a search that was changed while it was loading is dropped, and the changed search is sent
    private fun sendPendingSearch(): Boolean {
        if (!searchPending) return false
        searchPending = false
        // Cleared before callSearchAPI, or that call would only mark the search pending again.
        isLoading = false
        callSearchAPI()
        return true
    }

    private fun hideLoaders() {
        // Clearing isLoading lets the next search or page request go out.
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
        // Null or empty messages are skipped.
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // Uses the app's subheading font for the snackbar text when one is set.
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun onProductSelected(product: ProductModel) {
        // A product without an id is skipped; the encoded id goes to the detail screen under
        // ProductKey.
        val id = product.id ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: ProductModel) {
        val id = product.id ?: return
        // Offline, only the no-connection message shows, and no loader appears.
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // Hidden again in showQuickViewDialog.
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        productDetailsViewModel.getProductDetails2(body, SearchaniseFragmentOnQuickAddClosure(this))
    }

    internal fun showQuickViewDialog(productEdge: ShopifyProductEdge?) {
        val activity = activity ?: return
        // Runs on the UI thread, since the view updates must happen there.
        activity.runOnUiThread {
            mLoader.hide()
            // A result without a product node hides the loader and shows no dialog.
            if (productEdge?.node == null) return@runOnUiThread
            ProductQuickViewDialog.Builder(activity)
                .productData(productEdge)
                .onAddToCart { cart, isAvailableForSale -> addProductToCart(cart, isAvailableForSale) }
                .show()
        }
    }

    private fun addProductToCart(cart: CartModel, isAvailableForSale: Boolean) {
        // Tied to the fragment's lifecycle scope, so it is cancelled with the fragment.
        lifecycleScope.launch {
            cartManager.performAddToCart(cart, isAvailableForSale, SearchaniseFragmentAddProductToCartClosure1x1(this@SearchaniseFragment))
        }
    }

    companion object {
        private const val PAGE_LIMIT = 20
        /**
         * Quiet time in milliseconds before typed text is searched.
         */
        private const val SEARCH_DELAY = 500L

        fun newInstance(): SearchaniseFragment = SearchaniseFragment()

        @JvmStatic
        fun onBackClick(fragment: SearchaniseFragment, view: View) {
            // Does nothing when no activity is attached.
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun onActionViewClick(fragment: SearchaniseFragment, view: View) {
            when (view.id) {
                // Clearing the text triggers the text watcher, so the empty box goes through the
                // debounced path.
                R.id.iv_close -> fragment.binding.autoSearch.setText("")
                R.id.tv_filter -> fragment.openFilterDialog()
            }
        }
    }
}
