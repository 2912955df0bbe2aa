/*
 * Loads a filtered product list and publishes each outcome through one of two LiveData streams:
 * the product list on success, a Throwable otherwise. getFilteredProducts collects the repository
 * flow on the IO dispatcher and routes every emitted result by status, logging failures first when
 * an error response is attached.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProductModel
import com.bratelor.shopifymobileapp.data.models.shopifyAdmin.FilteredProducts
import com.bratelor.shopifymobileapp.data.repository.ShopifyAdminRepository
import com.bratelor.shopifymobileapp.repository.service.Status
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilteredProductListViewModel(
    private val shopifyAdminRepository: ShopifyAdminRepository
) : BaseViewModel() {

    /**
     * A successful result whose product list is null is posted as an error instead, so this stream
     * never receives null from getFilteredProducts.
     */
    private val _productsResponse: MutableLiveData<ArrayList<FilteredProductModel>?> = MutableLiveData()
    val productsResponse: LiveData<ArrayList<FilteredProductModel>?> = _productsResponse

    private val _errorResponse: MutableLiveData<Throwable> = MutableLiveData()
    val errorResponse: LiveData<Throwable> = _errorResponse

    private val viewModel = this

    fun getFilteredProducts(handle: String?, filteredKeys: String?, queries: HashMap<String,String>) {
        // The work runs off the main thread, so results are delivered with postValue, and
        // collection is cancelled along with the ViewModel's scope.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            // A null handle or null filter keys are sent as empty strings.
            shopifyAdminRepository.getFilteredProducts(handle.orEmpty(), filteredKeys.orEmpty(), queries)
                .collect {
                    when (it.status) {
                        Status.Success -> {
                            // The cast assumes a Success result always carries FilteredProducts
                            // data.
                            val products = (it.data as FilteredProducts).products
                            if (products != null) {
                                _productsResponse.postValue(products)
                            } else {
                                _errorResponse.postValue(Exception("No products"))
                            }
                        }

                        // Every status other than success is reported as an error
                        else -> {
                            if (it.errorResponse != null) {
                                // Records the request inputs, with the queries serialized to JSON,
                                // together with the error response.
                                apiErrorLogger.saveErrorLog(
                                    "getFilteredProducts", mapOf(
                                        "handle" to handle,
                                        "filteredKeys" to filteredKeys,
                                        "Queries" to gson.toJson(queries)
                                    ),
                                    it.errorResponse
                                )
                            }
                            // The posted exception carries the result's message, which may be
                            // null.
                            _errorResponse.postValue(Exception(it.message))
                        }
                    }
                }
        }
    }


}
