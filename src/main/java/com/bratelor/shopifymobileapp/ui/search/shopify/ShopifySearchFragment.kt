/*
 * Searches the store's products as the customer types and shows them two to a row, adding further
 * pages on request. Each text change restarts a wait of SEARCH_DELAY ms before the search closure
 * runs. callSearchAPI clears the list and sends the first page through SearchViewModel, and the
 * reply or error comes back through observers on that view model. The first-page and next-page
 * paths share the isLoading, searchPending, cursor, nextCursor and hasNextPage fields, so a new
 * request waits while one is loading. onProductSelected opens the detail screen, and onQuickAdd
 * fetches the product's details, shows a quick-view dialog and adds to the cart from it.
 */
package com.bratelor.shopifymobileapp.ui.search.shopify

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
import com.bratelor.shopifymobileapp.commons.extensions.decodeShopifyId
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
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProducts
import com.bratelor.shopifymobileapp.databinding.FragmentSearchBinding
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import com.bratelor.shopifymobileapp.ui.cart.CartFragmentClickListener
import com.bratelor.shopifymobileapp.ui.commons.AddToCartController
import com.bratelor.shopifymobileapp.ui.commons.ProductQuickViewDialog
import com.bratelor.shopifymobileapp.ui.login.LoginSearchClickListener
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

class ShopifySearchFragment : Fragment() {

    lateinit var binding: FragmentSearchBinding
    /**
     * Read once when the fragment is created; a null language falls back to the English strings
     * written inline below.
     */
    var mLanguage: AppLanguage? = BaseApplication.language

    /**
     * Both are resolved lazily with the hosting activity as parameter, so they must not be touched
     * before the fragment is attached.
     */
    private val cartManager: AddToCartController by inject { parametersOf(requireActivity()) }
    private val mLoader: ProgressUtil by inject { parametersOf(requireActivity()) }
    private val productDetailsViewModel: ProductDetailsViewModel by viewModel()
    private val mViewModel: SearchViewModel by viewModel()

    var scrollListener: ShopifySearchFragmentOnScrollClosure? = null
    /**
     * Cursor sent with the next request; null asks for the first page. Only loadMoreProducts sets
     * it to nextCursor, and every new search resets it.
     */
    var cursor: String? = null
    /**
     * Cursor of the last edge of the latest accepted reply, where the next page starts.
     */
    private var nextCursor: String? = null
    private var hasNextPage = false
    /**
     * True from sending a request until hideLoaders or sendPendingSearch clears it; while set, new
     * searches are deferred and page loads refused.
     */
    private var isLoading = false
    /**
     * Set when the text changed while a request was loading, so that reply is thrown away and the
     * search is sent again.
     */
    private var searchPending = false
    /**
     * Delayed search for the latest keystroke; the next keystroke cancels it, so only a pause of
     * SEARCH_DELAY ms starts a search.
     */
    private var searchJob: Job? = null

    /**
     * Shared with the adapter by reference, so every change must be followed by a notify call.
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
        binding.layoutSorting.beGone()
        binding.rvFacets.beGone()
        binding.tvFacet.beGone()
        binding.rvSuggestions.beGone()
        binding.layoutLoader.beGone()
        binding.ivClose.setOnClickListener(CartFragmentClickListener(this, 2))
        binding.layoutPlaceHolder.buttonPlaceHolder.setOnClickListener(LoginSearchClickListener(this, 1))
    }

    private fun setupProductListAdapter() {
        productListAdapter = ProductListAdapter(
            productsList,
            BaseApplication.collectionSettings,
            false,
            ShopifySearchFragmentSetupProductListAdapterClosure(this),
            ShopifySearchFragmentSetupProductListAdapterClosure2(this)
        )
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProductList.layoutManager = layoutManager
        binding.rvProductList.adapter = productListAdapter
        scrollListener = ShopifySearchFragmentOnScrollClosure(layoutManager, this)
        scrollListener?.let { binding.rvProductList.addOnScrollListener(it) }
    }

    private fun listenToViewModel() {
        observe(this, mViewModel.searchProductResponse, ShopifySearchFragmentListenToViewModelClosure(this))
        observe(this, mViewModel.errorResponse, ::handleAPIError)
    }

    private fun listenToSearchBoxEvent() {
        binding.autoSearch.doAfterTextChanged {
            searchJob?.cancel()
            // Launched in the view's lifecycle scope, so a waiting search is cancelled when the
            // view is destroyed.
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(SEARCH_DELAY)
                ShopifySearchFragmentListenToSearchBoxEventClosure2x1(this@ShopifySearchFragment).invoke(this)
            }
        }
    }

    /**
     * Empty when the box has no text; surrounding spaces are dropped, so "  shirt " searches for
     * "shirt".
     */
    private fun searchText(): String = binding.autoSearch.text?.toString()?.trim() ?: ""

    /**
     * Starts a search from the first page for the current text. The list is cleared before the
     * loading check, so a search typed during a load empties the screen at once and
     * sendPendingSearch sends it later.
     */
    fun callSearchAPI() {
        val query = searchText()
        cursor = null
        productsList.clear()
        productListAdapter.notifyDataSetChanged()
        binding.layoutPlaceHolder.mainLayout.beGone()
        binding.layoutNoInternet.mainLayout.beGone()
        if (isLoading) {
            searchPending = true
            return
        }
        // An empty box ends with an empty list and no placeholder, since the placeholder was
        // hidden above.
        if (query.isEmpty()) {
            hideLoaders()
            return
        }
        (activity as? SearchActivity)?.saveSearchQueryForAnalytics(query)
        binding.progressBar.beVisible()
        getSearchResults(query)
    }

    /**
     * Uses the cursor field as it stands: null for a new search, nextCursor for a further page.
     */
    private fun getSearchResults(query: String) {
        isLoading = true
        mViewModel.callGraphQLSearch(searchQuery(query, cursor).toGraphQLBody())
    }

    /** Storefront query for one page of products matching the search text. */
    private fun searchQuery(query: String, cursor: String?): String {
        // Backslashes are doubled before quotes are escaped; the other order would double the
        // backslash added for each quote. The text a"b is sent as a\"b.
        val text = query.replace("\\", "\\\\").replace("\"", "\\\"")
        // Example: query red with cursor X gives products(first: 20, after: "X", query: "red");
        // with no cursor the after part is left out.
        val after = cursor?.let { ", after: \"$it\"" } ?: ""
        return "{ products(first: $PAGE_LIMIT$after, query: \"$text\") { pageInfo { hasNextPage } edges { cursor " +
                "node { id title vendor tags availableForSale images(first: 1) { edges { node { url } } } " +
                "variants(first: 1) { edges { node { id price { amount } compareAtPrice { amount } } } } } } } }"
    }

    /**
     * Appends the next page for the current text. Does nothing when the last reply had no further
     * page or a request is running.
     */
    fun loadMoreProducts() {
        if (!hasNextPage || isLoading) return
        cursor = nextCursor
        binding.progressBar.beVisible()
        getSearchResults(searchText())
    }

    /**
     * Drops the reply when a search is pending. Otherwise it appends the products whose ids pass
     * the view model's settings filter and shows the placeholder if the list is still empty.
     */
    internal fun handleShopifySearchResultResponse(result: ShopifyProducts?) {
        if (sendPendingSearch()) return
        hideLoaders()
        // A null reply leaves hasNextPage and nextCursor as they were.
        if (result == null) return
        // Taken from the raw edges before filtering, so paging can continue even when every
        // product on this page is filtered out.
        nextCursor = result.edges?.lastOrNull()?.cursor
        // Ids of the edges the settings let through, decoded for comparison with ProductModel.id;
        // mapped products whose id is not among them are left out.
        val shownIds = mViewModel.filterOutSearchBasedOnSettings(ArrayList(result.edges ?: emptyList()))
            .mapNotNull { decodeShopifyId(it.node?.id) }
        val response = mViewModel.mapSearchProductsForAdapter(result)
        hasNextPage = response.hasNextPage
        // Appended, not replaced: callSearchAPI clears the list for a new search, while
        // loadMoreProducts keeps it.
        response.products?.filter { shownIds.contains(it.id) }?.let { productsList.addAll(it) }
        productListAdapter.notifyDataSetChanged()
        if (productsList.isEmpty()) showPlaceHolder()
    }

    /**
     * An error on a deferred search is also dropped in favour of the new one; a null or empty
     * message shows nothing.
     */
    private fun handleAPIError(error: Throwable?) {
        if (sendPendingSearch()) return
        hideLoaders()
        showMessage(error?.localizedMessage)
    }

    // The answer to a search that was changed while it was loading is dropped, and the changed search is sent
    private fun sendPendingSearch(): Boolean {
        if (!searchPending) return false
        searchPending = false
        isLoading = false
        // isLoading is cleared first; otherwise callSearchAPI would just mark the search pending
        // again.
        callSearchAPI()
        return true
    }

    /**
     * Clears isLoading, so after this a new search or page can be sent.
     */
    private fun hideLoaders() {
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
        if (message.isNullOrEmpty()) return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            // Applies the app's subheading font to the snackbar's text view; with no subheading
            // font set, the typeface is set to null.
            view.findViewById<TextView>(R.id.snackbar_text).typeface =
                BaseApplication.appSubHeadingFont?.getFontTypeFace(Dataset.fontLocation)
        }.show()
    }

    internal fun onProductSelected(product: ProductModel) {
        // Products without an id do nothing; the detail screen gets the id in its encoded form
        // under "ProductKey".
        val id = product.id ?: return
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductKey", id.encodeProductID())
        )
    }

    internal fun onQuickAdd(product: ProductModel) {
        val id = product.id ?: return
        // Offline, the message is shown and no loader is started.
        if (!Utils.checkConnection(requireContext())) {
            showMessage(mLanguage?.noInternetConnection)
            return
        }
        // Shown here and hidden in showQuickViewDialog.
        mLoader.show()
        val body = GraphQLQuery.productDetailsQuery2(id.encodeProductID()).toString().toGraphQLBody()
        productDetailsViewModel.getProductDetails2(body, ShopifySearchFragmentOnQuickAddClosure(this))
    }

    internal fun showQuickViewDialog(productEdge: ShopifyProductEdge?) {
        val activity = activity ?: return
        // runOnUiThread lets this be called from any thread, since it touches views.
        activity.runOnUiThread {
            mLoader.hide()
            // The loader is hidden even when the details have no product node, in which case no
            // dialog opens.
            if (productEdge?.node == null) return@runOnUiThread
            ProductQuickViewDialog.Builder(activity)
                .productData(productEdge)
                .onAddToCart { cart, isAvailableForSale -> addProductToCart(cart, isAvailableForSale) }
                .show()
        }
    }

    private fun addProductToCart(cart: CartModel, isAvailableForSale: Boolean) {
        // Uses the fragment's lifecycle scope, not the view's, so the add is cancelled only when
        // the fragment itself is destroyed.
        lifecycleScope.launch {
            cartManager.performAddToCart(cart, isAvailableForSale, ShopifySearchFragmentAddProductToCartClosure1x1(this@ShopifySearchFragment))
        }
    }

    companion object {
        private const val PAGE_LIMIT = 20
        private const val SEARCH_DELAY = 500L

        fun newInstance(): ShopifySearchFragment = ShopifySearchFragment()

        @JvmStatic
        fun onBackClick(fragment: ShopifySearchFragment, view: View) {
            fragment.activity?.onBackPressed()
        }

        @JvmStatic
        fun onSearchViewClick(fragment: ShopifySearchFragment, view: View) {
            // Clearing the box fires the text listener, which restarts the delayed search.
            fragment.binding.autoSearch.setText("")
        }
    }
}
