/*
 * Starts product searches through four injected repositories and holds their outcomes in LiveData
 * fields. Each field is a read-only view over an internal mutable one. Three of the search calls
 * stack cold flow stages around the repository flow and collect the outermost one in
 * viewModelScope, while the GraphQL search collects its flow directly on the IO dispatcher. The
 * filter methods remove hidden tags, collections or products from a result list in place, gated by
 * a feature flag and a hide list held on the application, and the mapper overloads then convert
 * lists for adapters. getSearchaniseQueryParams builds a query map of the kind doSearchaniseSearch
 * accepts.
 */
package com.bratelor.shopifymobileapp.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import okhttp3.RequestBody

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.data.mapper.ProductMapper
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchRequestBody
import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchResponse
import com.bratelor.shopifymobileapp.data.models.search.searchanise.Facet
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchaniseProduct
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProducts
import com.bratelor.shopifymobileapp.data.repository.BoostRepository
import com.bratelor.shopifymobileapp.data.repository.CloudSearchRepository
import com.bratelor.shopifymobileapp.data.repository.SearchaniseRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.models.local.ShopifyProductsResponse
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The constructor has no body, so nothing is fetched until one of the call methods is invoked.
 */
class SearchViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val boostRepository: BoostRepository,
    private val searchaniseRepository: SearchaniseRepository,
    private val cloudSearchRepository: CloudSearchRepository,
    private val productMapper: ProductMapper
) : BaseViewModel() {

    /**
     * The backing field is internal, so code in the same module can write to it while other
     * modules only observe through this getter.
     */
    val loaderLiveData: LiveData<Boolean> get() = _loaderLiveData
    internal val _loaderLiveData = MutableLiveData<Boolean>()

    val searchProductResponse: LiveData<ShopifyProducts> get() = _searchProductResponse
    internal val _searchProductResponse = MutableLiveData<ShopifyProducts>()

    /**
     * Declared with an initializer instead of a getter, unlike the pairs around it; both forms
     * hand out the same backing object, so observers behave alike.
     */
    internal val _searchaniseProductsResponse = MutableLiveData<SearchanizeItemResponse>()
    val searchaniseProductResponse: LiveData<SearchanizeItemResponse> = _searchaniseProductsResponse

    val boostSearchProductResponse: LiveData<BoostSearchData> get() = _boostSearchProductResponse
    internal val _boostSearchProductResponse = MutableLiveData<BoostSearchData>()

    val cloudSearchProductResponse: LiveData<CloudSearchResponse> get() = _cloudSearchProductResponse
    internal val _cloudSearchProductResponse = MutableLiveData<CloudSearchResponse>()

    /**
     * There is one error holder for the whole view model, and no field separates errors by
     * backend.
     */
    internal val _errorResponse = MutableLiveData<Throwable>()
    val errorResponse: LiveData<Throwable> = _errorResponse

    /**
     * Builds a chain of cold flows: the repository flow is wrapped by a success stage, which is
     * wrapped by an error stage, and only the outermost one is collected. Nothing runs until
     * launchIn starts collection in viewModelScope, which cancels it when the view model is
     * cleared. The wrapping order matters because each stage sees only what its inner flow emits.
     */
    fun callBoostSearch(filter: String) {
        val searchFlow = boostRepository.callBoostSearch(filter)
        val successFlow = flow(SearchViewModelCallBoostSearchInlinedOnSuccessClosure(searchFlow, this))
        flow(SearchViewModelCallBoostSearchInlinedOnErrorClosure(successFlow, this))
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same chaining as callBoostSearch with an extra loading stage innermost, directly
     * around the repository flow. The order loading, success, error is fixed by which flow each
     * stage receives.
     */
    fun callCloudSearch(body: CloudSearchRequestBody) {
        val searchFlow = cloudSearchRepository.doCloudSearch(body)
        val loadingFlow = flow(SearchViewModelCallCloudSearchInlinedOnLoadingClosure(searchFlow, this))
        val successFlow = flow(SearchViewModelCallCloudSearchInlinedOnSuccessClosure(loadingFlow, this))
        flow(SearchViewModelCallCloudSearchInlinedOnErrorClosure(successFlow, this))
            .launchIn(viewModelScope)
    }

    fun callGraphQLSearch(query: RequestBody) {
        // Adding Dispatchers.IO to the scope context keeps viewModelScope's job, so cancellation
        // still follows the view model. The collector runs on IO threads, so whatever it updates
        // must be safe to touch off the main thread.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getSearchProducts(query)
                .collect(SearchViewModelCallGraphQLSearchClosure1x1(this@SearchViewModel))
        }
    }

    /**
     * Uses the same two-stage chain as callBoostSearch; the map from getSearchaniseQueryParams can
     * be passed here because a LinkedHashMap is a HashMap.
     */
    fun doSearchaniseSearch(queries: HashMap<String, Any>) {
        val searchFlow = searchaniseRepository.doSearchaniseSearch(queries)
        val successFlow = flow(SearchViewModelDoSearchaniseSearchInlinedOnSuccessClosure(searchFlow, this))
        flow(SearchViewModelDoSearchaniseSearchInlinedOnErrorClosure(successFlow, this))
            .launchIn(viewModelScope)
    }

    /**
     * Both overloads only delegate to productMapper, and the compiler picks one by argument type.
     */
    fun mapSearchProductsForAdapter(data: ShopifyProducts): ShopifyProductsResponse =
        productMapper.toProductMapper(data)

    fun mapSearchProductsForAdapter(data: ArrayList<BoostProduct>): ArrayList<ProductModel> =
        productMapper.toBoostProductMapper(data)

    /**
     * Mutates the given list with removeAll and returns the same instance, so callers holding that
     * list see the removals too. When the flag is off, or the hide list or its data is null, the
     * list comes back unchanged. Each hide entry is tested against all three types with separate
     * ifs.
     */
    fun filterOutBoostSearchBasedOnSettings(data: ArrayList<BoostProduct>): ArrayList<BoostProduct> {
        if (AppFeatures.isHideSearchResultEnabled) {
            BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { result ->
                if (result.type == "tag") {
                    // Unlike collection and product entries, tag entries pass the whole hide entry
                    // to the predicate, with no JSON conversion.
                    data.removeAll(SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x1(result))
                }
                if (result.type == "collection") {
                    // The cast throws ClassCastException if the entry's result is not a
                    // LinkedTreeMap. Converting it through Gson gives a JsonObject, so keys can be
                    // read with get.
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    // The predicate object captures this holder, which is set before removeAll
                    // runs and keeps its initial value when the JSON has no handle key.
                    val handle = AtomicReference<String?>("")
                    if (jsonObject.get("handle") != null) {
                        handle.set(jsonObject.get("handle").asString)
                    }
                    data.removeAll(SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x2(handle))
                }
                if (result.type == "product") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    // get returns null only for an absent key, in which case id takes the
                    // fallback.
                    val id = if (jsonObject.get("id") != null) jsonObject.get("id").asString else ""
                    data.removeAll(SearchViewModelFilterOutBoostSearchBasedOnSettingsClosure1x1x1x3(id))
                }
            }
        }
        return data
    }

    /**
     * Filters in place like the Boost version, but only collection and product entries apply; tag
     * entries are ignored for this result type.
     */
    fun filterOutCloudSearchResultBasedOnSettings(cloudSearchProducts: ArrayList<CloudSearchProduct>): ArrayList<CloudSearchProduct> {
        if (AppFeatures.isHideSearchResultEnabled) {
            BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { result ->
                if (result.type == "collection") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    val handle = AtomicReference<String?>("")
                    if (jsonObject.get("handle") != null) {
                        handle.set(jsonObject.get("handle").asString)
                    }
                    cloudSearchProducts.removeAll(
                        SearchViewModelFilterOutCloudSearchResultBasedOnSettingsClosure1x1x1x1(handle)
                    )
                }
                if (result.type == "product") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    val id = if (jsonObject.get("id") != null) jsonObject.get("id").asString else ""
                    cloudSearchProducts.removeAll(
                        SearchViewModelFilterOutCloudSearchResultBasedOnSettingsClosure1x1x1x2(id)
                    )
                }
            }
        }
        return cloudSearchProducts
    }

    /**
     * Applies the same tag, collection and product rules as filterOutBoostSearchBasedOnSettings,
     * here to GraphQL product edges.
     */
    fun filterOutSearchBasedOnSettings(data: ArrayList<ShopifyProductEdge>): ArrayList<ShopifyProductEdge> {
        if (AppFeatures.isHideSearchResultEnabled) {
            BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { result ->
                if (result.type == "tag") {
                    data.removeAll(SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x1(result))
                }
                if (result.type == "collection") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    val handle = AtomicReference<String?>("")
                    if (jsonObject.get("handle") != null) {
                        handle.set(jsonObject.get("handle").asString)
                    }
                    data.removeAll(SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x2(handle))
                }
                if (result.type == "product") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    val id = if (jsonObject.get("id") != null) jsonObject.get("id").asString else ""
                    data.removeAll(SearchViewModelFilterOutSearchBasedOnSettingsClosure1x1x1x3(id))
                }
            }
        }
        return data
    }

    /**
     * Only tag and product entries apply here; collection entries in the hide list leave these
     * results untouched.
     */
    fun filterOutSearchaniseResultBasedOnSettings(data: ArrayList<SearchaniseProduct>): ArrayList<SearchaniseProduct> {
        if (AppFeatures.isHideSearchResultEnabled) {
            BaseApplication.appHideSearchResult?.dataToBeHidden?.forEach { result ->
                if (result.type == "tag") {
                    data.removeAll(SearchViewModelFilterOutSearchaniseResultBasedOnSettingsClosure1x1x1x1(result))
                }
                if (result.type == "product") {
                    val resultMap = result.result as LinkedTreeMap<*, *>
                    val jsonObject = Gson().toJsonTree(resultMap).asJsonObject
                    val id = if (jsonObject.get("id") != null) jsonObject.get("id").asString else ""
                    data.removeAll(SearchViewModelFilterOutSearchaniseResultBasedOnSettingsClosure1x1x1x2(id))
                }
            }
        }
        return data
    }

    /**
     * Keys each title by its list index and each vendor by the index repeated around a dash, so
     * both fit in one flat map. Example: index 2 with title "Shirt" and vendor "Brand" gives "2"
     * to "Shirt" and "2-2" to "Brand". Null or blank values add no key, and a null list yields an
     * empty map.
     */
    fun getLanguageMap(list: ArrayList<ProductModel>?): HashMap<String, String> {
        val map = HashMap<String, String>()
        list?.forEachIndexed { index, productModel ->
            if (productModel.title != null && !productModel.title!!.isBlank()) {
                map[index.toString()] = productModel.title!!
            }
            if (productModel.vendor != null && !productModel.vendor!!.isBlank()) {
                map["$index-$index"] = productModel.vendor!!
            }
        }
        return map
    }

    fun getSearchaniseQueryParams(
        searchQuery: String,
        productsFilters: ArrayList<Facet>
    ): LinkedHashMap<String, Any> {
        // A LinkedHashMap keeps insertion order, so filter restrictions come first and the fixed
        // parameters follow in the order written below.
        val queries = LinkedHashMap<String, Any>()
        productsFilters.forEach {
            val values = arrayListOf<Any?>()
            // For select facets, only buckets marked selected contribute, and a facet with none
            // selected adds no key.
            if (it.type == "select") {
                val buckets = it.buckets.filter { bucket -> bucket.selected }
                buckets.forEach { bucket -> values.add(bucket.value) }
                // Example: selected values red and blue give the list text "[red, blue]", which
                // the replacements turn into "red|blue".
                if (values.isNotEmpty()) {
                    // "[a, b]" becomes "a|b"
                    queries["restrictBy[${it.attribute}]"] = values.toString()
                        .replace("[", "")
                        .replace("]", "")
                        .replace(",", "|")
                        .replace("| ", "|")
                }
            } else {
                // Every range bucket with at least one bound set appends its min and max, and the
                // key is rewritten with all values gathered so far. Example: one bucket from 10 to
                // 50 gives "10.0|50.0", since Float.toString keeps the decimal, and a second set
                // bucket extends it to four values. If only one bound is set, the other is sent as
                // "-1.0".
                it.buckets.forEach { bucket ->
                    // a range bucket with both bounds at -1 is unset
                    if (bucket.minValue != -1F || bucket.maxValue != -1F) {
                        values.add(bucket.minValue.toString())
                        values.add(bucket.maxValue.toString())
                        queries["restrictBy[${it.attribute}]"] = values.toString()
                            .replace("[", "")
                            .replace("]", "")
                            .replace(",", "|")
                            .replace("| ", "|")
                    }
                }
            }
        }
        // A null key still adds the parameter, with an empty value, rather than leaving it out.
        queries["api_key"] = AppFeatures.searchaniseKey ?: ""
        queries["q"] = searchQuery
        queries["sortBy"] = "relevance"
        queries["sortOrder"] = "desc"
        queries["items"] = "true"
        queries["pages"] = "true"
        queries["categories"] = "true"
        queries["suggestions"] = "true"
        queries["queryCorrection"] = "true"
        queries["facets"] = "true"
        queries["facetsShowUnavailableOptions"] = "false"
        // maxResults is the only non-string value put in the map, which is why the map's value
        // type is Any.
        queries["maxResults"] = 50
        return queries
    }

    /**
     * Completes the set of mapper overloads; the conversion itself lives in productMapper.
     */
    fun mapSearchaniseProductsForAdapter(data: ArrayList<SearchaniseProduct>): ArrayList<ProductModel> =
        productMapper.toSearchaniseProductMapper(data)
}
