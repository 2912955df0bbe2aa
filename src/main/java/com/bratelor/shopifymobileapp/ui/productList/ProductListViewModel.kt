/*
 * Loads product lists from two sources and exposes the results to the UI as LiveData: a Boost
 * search flow for filtered products and a Shopify GraphQL query for collection products. Each
 * source posts its successful result to its own LiveData. Failures from both go to the shared
 * errorResponse, so one observer sees errors from either source. All collection runs in
 * viewModelScope, so it stops when the view model is cleared. The remaining helpers reshape
 * product lists for an adapter and for a key-value text map.
 */
package com.bratelor.shopifymobileapp.ui.productList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.mapper.ProductMapper
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct
import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData
import com.bratelor.shopifymobileapp.data.repository.BoostRepository
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel
import com.bratelor.shopifymobileapp.repository.models.local.ShopifyProductsResponse
import com.bratelor.shopifymobileapp.repository.service.Action
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ProductListViewModel(
    private val shopifyGraphQLRepository: ShopifyGraphQLRepository,
    private val boostRepository: BoostRepository,
    private val productMapper: ProductMapper
) :
    BaseViewModel() {

    /**
     * Public read-only views over private mutable backing fields, so only this class can post
     * values.
     */
    val productsResponse: LiveData<ShopifyProductsResponse>
        get() = _productsResponse
    private val _productsResponse = MutableLiveData<ShopifyProductsResponse>()

    val boostProductsResponse: LiveData<BoostSearchData>
        get() = _boostProductsResponse
    private val _boostProductsResponse = MutableLiveData<BoostSearchData>()

    val errorResponse: LiveData<Throwable>
        get() = _errorResponse
    private val _errorResponse = MutableLiveData<Throwable>()

    fun callBoostProducts(filter: String) {
        // Each call starts a new collection of the repository flow. Both transform stages re-emit
        // every action, so the error stage still sees what passed through the success stage.
        boostRepository.callBoostProducts(filter)
            .transform { action ->
                if (action is Action.Success) {
                    // A Success with null data posts nothing, not even an error.
                    action.data?.let { _boostProductsResponse.postValue(it) }
                }
                emit(action)
            }
            .transform { action ->
                if (action is Action.Error) {
                    // The exception message is null when the action carries no error object.
                    _errorResponse.postValue(Exception(action.error?.errorMessage))
                }
                emit(action)
            }
            .launchIn(viewModelScope)
    }

    fun getProducts(query: RequestBody) {
        // Runs on the IO dispatcher, which is why results are published with postValue rather than
        // setValue.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            shopifyGraphQLRepository.getProducts(query).collect {
                when (it.status) {
                    Status.Success -> {
                        // A null at any step of this chain is reported as a "No products" error.
                        val products = it.data?.data?.collection?.products
                        if (products != null) {
                            _productsResponse.postValue(productMapper.toProductMapper(products))
                        } else {
                            _errorResponse.postValue(Exception("No products"))
                        }
                    }
                    else -> _errorResponse.postValue(Exception(it.message))
                }
            }
        }
    }

    fun mapProductsForAdapter(data: ArrayList<BoostProduct>): ArrayList<ProductModel> =
        productMapper.toBoostProductMapper(data)

    // Titles are keyed by list index, vendors by "index-index"; blank values are skipped.
    fun getLanguageMap(list: ArrayList<ProductModel>?): HashMap<String, String> {

        // Pairs each item with its position; a null list gives an empty result.
        fun enumerate(list: ArrayList<ProductModel>?): List<Pair<Int, ProductModel>> {
            val retList = ArrayList<Pair<Int, ProductModel>>()
            list?.forEachIndexed { index, item ->
                retList.add(Pair(index, item))
            }
            return retList.toList()
        }

        val retMap = HashMap<String, String>()
        enumerate(list).forEach { pair ->
            if (!pair.second.title.isNullOrBlank())
                retMap["${pair.first}"] = pair.second.title!!
            if (!pair.second.vendor.isNullOrBlank())
                // For example, an item at index 2 with vendor "Acme" is stored under key "2-2".
                retMap["${pair.first}-${pair.first}"] = pair.second.vendor!!
        }
        return retMap
    }

}
