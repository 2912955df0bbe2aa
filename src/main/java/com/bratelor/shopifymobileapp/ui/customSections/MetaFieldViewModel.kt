/*
 * Sends caller-built GraphQL request bodies through the repository on an IO coroutine tied to the
 * view model's lifetime, then hands the response's data field to a callback on the main thread.
 * Both methods follow this pattern, differing only in the repository call and the result type, and
 * each returns the launched Job.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import androidx.lifecycle.viewModelScope
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyCollectionMain
import com.bratelor.shopifymobileapp.data.repository.ShopifyGraphQLRepository
import com.bratelor.shopifymobileapp.ui.commons.BaseViewModel
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MetaFieldViewModel(private val shopifyGraphQLRepository: ShopifyGraphQLRepository) :
    BaseViewModel() {

    fun getCollectionMetaField(
        request: RequestBody,
        onResult: (ShopifyCollectionMain?) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        val response = shopifyGraphQLRepository.getCollectionMetaField(request).body()
        // Switching to Main lets the callback update views; a missing body and a missing data
        // field both reach the callback as null.
        withContext(Dispatchers.Main) {
            onResult(response?.data)
        }
    }

    fun getCustomerMetaFields(
        request: RequestBody,
        onResult: (LoginData?) -> Unit
    ) = viewModelScope.launch(Dispatchers.IO) {
        val response = shopifyGraphQLRepository.getCustomerMetaFields(request).body()
        withContext(Dispatchers.Main) {
            onResult(response?.data)
        }
    }
}
