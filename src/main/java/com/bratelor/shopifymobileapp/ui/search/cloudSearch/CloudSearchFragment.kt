/*
 * Debounces text typed in the search box, then sends a cloud search request with the current sort
 * key and the selected facet values. Results and errors come back through SearchViewModel
 * LiveData. The results refill a two-column product grid and rebuild the facet state, carrying
 * over the existing selections. The sort and filter dialogs update sortKey or cloudFilters and
 * rerun callSearchAPI. Quick-add loads product details through ProductDetailsViewModel, shows a
 * quick view dialog and hands the chosen line to AddToCartController. productsList is shared with
 * CloudProductListAdapter, so every change to it is followed by notifyDataSetChanged.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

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
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchLimit
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchRequestBody
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.Facet
import com.bratelor.shopifymobileapp.databinding.FragmentSearchBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.customSections.sections.FeaturedProductCloudSearchClickListener
import com.bratelor.shopifymobileapp.ui.filter.CloudSearchFilterType
import com.bratelor.shopifymobileapp.ui.filter.FilterBottomSheetDialog
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFacet
import com.bratelor.shopifymobileapp.ui.filter.cloudSearch.model.CloudSearchFilterValue
import com.bratelor.shopifymobileapp.ui.filter.collectionSort.CollectionSortingDialog
import com.bratelor.shopifymobileapp.ui.login.ForgotPasswordClickListener
import com.bratelor.shopifymobileapp.ui.productList.ProductListClickListener
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailsViewModel
import com.bratelor.shopifymobileapp.ui.search.SearchActivity
import com.bratelor.shopifymobileapp.ui.search.SearchViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CloudSearchFragment : Fragment() {

    lateinit var binding: FragmentSearchBinding
    /**
     * Read once when the fragment is created. A null language falls back to the English literals
     * used below.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Both are injected lazily with requireActivity(), so the first use must happen while the
     * fragment is attached.
     */
    private val cartManager: AddToCartController by inject { parametersOf(requireActivity()) }
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()
    private val mViewModel: SearchViewModel by viewModel()

    /**
     * sortIndex only marks the selected row in the sorting dialog. sortKey is what the request
     * sends, and it stays "" until a sort is picked.
     */
    private var sortIndex = 0
    private var sortKey = ""
    /**
     * Holds the facets of the latest response together with the user's selections. The response
     * handler and the filter dialog replace the whole list.
     */
    private var cloudFilters = arrayListOf<CloudSearchFacet>()
    /**
     * The pending debounced search. It is cancelled and replaced on every text change.
     */
    private var searchJob: Job? = null

    private val productsList = ArrayList<CloudSearchProduct?>()
    private lateinit var productListAdapter: CloudProductListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the observers are registered, because the response handler
        // notifies the lateinit productListAdapter.
        initViews()
        setupProductListAdapter()
        listenToViewModel()
        listenToSearchBoxEvent()
    }

    private fun initViews() {
        binding.autoSearch.hint = mLanguage?.search ?: "Search"
        binding.layoutSorting.beGone()
        binding.tvSort.text = mLanguage?.sortButton ?: "Sort"
        binding.tvFilter.text = mLanguage?.filterButton ?: "Filter"
        binding.rvFacets.beGone()
        binding.tvFacet.beGone()
        binding.rvSuggestions.beGone()
        binding.layoutLoader.beGone()
        binding.ivClose.setOnClickListener(FeaturedProductCloudSearchClickListener(this, 1))
        binding.tvSort.setOnClickListener(ProductListClickListener(this, 1))
        binding.tvFilter.setOnClickListener(ProductListClickListener(this, 1))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(ForgotPasswordClickListener(this, 2))
    }

    private fun setupProductListAdapter() {
        productListAdapter = CloudProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            false,
            CloudSearchFragmentSetupProductListAdapterClosure(this),
            CloudSearchFragmentSetupProductListAdapterClosure2(this),
            CloudSearchFragmentSetupProductListAdapterClosure3
        )
        binding.rvProductList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProductList.adapter = productListAdapter
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.loaderLiveData, CloudSearchFragmentListenToViewModelClosure(this))
        observe(this, mViewModel.cloudSearchProductResponse, CloudSearchFragmentListenToViewModelClosure2(this))
        observe(this, mViewModel.errorResponse, ::handleAPIError)
    }

    private fun listenToSearchBoxEvent() {
        // Each text change cancels the pending job and starts a new one that waits SEARCH_DELAY.
        // When "shoe" is typed quickly, only the job started after "e" survives. Jobs run in the
        // view lifecycle scope, so destroying the view cancels them.
        binding.autoSearch.doAfterTextChanged {
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(SEARCH_DELAY)
                CloudSearchFragmentListenToSearchBoxEventClosure2x1(this@CloudSearchFragment).invoke(this)
            }
        }
    }

    /**
     * Null text becomes "", and surrounding spaces are dropped before the empty check.
     */
    private fun searchText(): String = binding.autoSearch.text?.toString()?.trim() ?: ""

    fun callSearchAPI() {
        val query = searchText()
        // The grid is cleared before the empty check, so emptying the box clears the results and
        // hides the loaders without sending a request.
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beGone()
        if (query.isEmpty()) {
            hideLoaders()
            return
        }
        (activity as? SearchActivity)?.saveSearchQueryForAnalytics(query)
        binding.progressBar.beVisible()
        getSearchResults(query)
    }

    private fun getSearchResults(query: String) {
        // Maps each facet id to the names of its selected values. A facet with a null id or with
        // nothing selected is left out. For example, a facet with id "color" and "Red" selected
        // adds color → ["Red"].
        val filters = HashMap<String, ArrayList<String>>()
        cloudFilters.forEach { facet ->
            val selected = ArrayList(facet.counts.filter { it.isSelected }.map { it.name })
            if (selected.isNotEmpty()) facet.id?.let { filters[it] = selected }
        }
        val body = CloudSearchRequestBody().apply {
            this.query = query
            this.sort = sortKey
            // Every request asks for at most PAGE_LIMIT (20) items.
            this.limits = CloudSearchLimit(PAGE_LIMIT)
            this.filters = filters
        }
        mViewModel.callCloudSearch(body)
    }

    internal fun handleLoader(show: Boolean) {
        if (show) binding.progressBar.beVisible() else binding.progressBar.beGone()
    }

    internal fun handleCloudSearchResultResponse(response: CloudSearchResponse?) {
        hideLoaders()
        // A null response only hides the loaders, so the grid stays as callSearchAPI left it,
        // cleared.
        if (response == null) return
        productsList.clear()
        // Null items are dropped first, and then the view model filters the rest by its settings.
        productsList.addAll(mViewModel.filterOutCloudSearchResultBasedOnSettings(ArrayList(response.items?.filterNotNull() ?: emptyList())))
        productListAdapter.notifyDataSetChanged()
        resetCloudFiltersBasedOnResponse(response.facets)
        binding.layoutSorting.beVisible()
        // The filter button shows only when the response carried at least one facet.
        if (cloudFilters.isEmpty()) binding.tvFilter.beGone() else binding.tvFilter.beVisible()
        // A non-empty result hides the placeholder. An empty one shows the no-results message.
        if (productsList.isEmpty()) showPlaceHolder() else binding.layoutPlaceHolder.mainLayout.beGone()
    }

    /** Takes the facets of the response, keeping the values the user has already selected. */
    private fun resetCloudFiltersBasedOnResponse(facets: ArrayList<Facet>?) {
        // The old list is kept so selections can be matched by facet id and value name. If "M" was
        // selected in facet "size" and the new response has M and L, M stays selected. Values
        // missing from the new response are dropped. A null value becomes the name "", and a null
        // count becomes 0.
        val previous = cloudFilters
        cloudFilters = ArrayList(facets?.map { facet ->
            val selected = previous.firstOrNull { it.id == facet.id }?.counts?.filter { it.isSelected }?.map { it.name } ?: emptyList()
            CloudSearchFacet(
                facet.id,
                facet.name,
                ArrayList(facet.counts.map { count ->
                    val name = count.value?.toString() ?: ""
                    CloudSearchFilterValue(name, selected.contains(name), count.count ?: 0)
                }),
                facet.type
            )
        } ?: emptyList())
    }

    private fun openSortingDialog() {
        CollectionSortingDialog.Builder(requireActivity())
            .selectedOptionIndex(sortIndex)
            .onOptionSelected { position, _, _, _, cloudSearchSortKey ->
                sortIndex = position
                // A null key from the dialog becomes "", and every choice reruns the search from
                // scratch.
                sortKey = cloudSearchSortKey ?: ""
                callSearchAPI()
            }
            .show()
    }

    private fun openFilterDialog() {
        // Without facets from a response, the dialog never opens.
        if (cloudFilters.isEmpty()) return
        FilterBottomSheetDialog.Builder(requireActivity())
            .filterData(CloudSearchFilterType(cloudFilters))
            .onCloudFilterApply { filters ->
                dismissFilterDialog()
                // Apply takes the dialog's list wholesale. Clear unselects the values in place and
                // keeps the facets.
                cloudFilters = filters
                callSearchAPI()
            }
            .onFilterClear {
                dismissFilterDialog()
                cloudFilters.forEach { facet -> facet.counts.forEach { it.isSelected = false } }
                callSearchAPI()
            }
            .show()
    }

    private fun dismissFilterDialog() {
        (parentFragmentManager.findFragmentByTag("FilterBottomSheetDialog") as? FilterBottomSheetDialog)?.dismiss()
    }

    private fun handleAPIError(error: Throwable?) {
        hideLoaders()
        // showMessage drops null or empty messages, so such errors only hide the loaders.
        showMessage(error?.localizedMessage)
    }

    private fun hideLoaders() {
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
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun onProductSelected(product: CloudSearchProduct) {
        // A product without an id is ignored. The id is encoded before it goes in the ProductKey
        // extra.
        val id = product.id ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: CloudSearchProduct) {
        val id = product.id ?: return
        // Connectivity is checked before the loader is shown, so being offline shows only a
        // message.
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        productDetailsViewModel.getProductDetails2(body, CloudSearchFragmentOnQuickAddClosure(this))
    }

    internal fun showQuickViewDialog(productEdge: ShopifyProductEdge?) {
        val activity = activity ?: return
        // The dialog work is posted to the UI thread. The loader is hidden even when the response
        // has no product node, and in that case no dialog opens.
        activity.runOnUiThread {
            mLoader.hide()
            if (productEdge?.node == null) return@runOnUiThread
            ProductQuickViewDialog.Builder(activity)
                .productData(productEdge)
                .onAddToCart { cart, isAvailableForSale -> addProductToCart(cart, isAvailableForSale) }
                .show()
        }
    }

    private fun addProductToCart(cart: CartModel, isAvailableForSale: Boolean) {
        // Runs in the fragment's lifecycleScope, not the view's, so the add can outlive the view.
        lifecycleScope.launch {
            cartManager.performAddToCart(cart, isAvailableForSale, CloudSearchFragmentAddProductToCartClosure1x1(this@CloudSearchFragment))
        }
    }

    companion object {
        private const val PAGE_LIMIT = 20
        private const val SEARCH_DELAY = 500L

        fun newInstance(): CloudSearchFragment = CloudSearchFragment()

        @JvmStatic
        fun onBackClick(fragment: CloudSearchFragment, view: View) {
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun onViewClicked(fragment: CloudSearchFragment, view: View) {
            // Clearing the text fires the text watcher, which starts a new debounce.
            fragment.binding.autoSearch.setText("")
        }

        @JvmStatic
        fun onActionViewClick(fragment: CloudSearchFragment, view: View) {
            // Dispatches by view id. Clicks from any other view are ignored.
            when (view.id) {
                R.id.tv_sort -> fragment.openSortingDialog()
                R.id.tv_filter -> fragment.openFilterDialog()
            }
        }
    }
}
