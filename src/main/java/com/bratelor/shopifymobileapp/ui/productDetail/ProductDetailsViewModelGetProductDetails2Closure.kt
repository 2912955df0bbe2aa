/*
 * Suspend function object that sends the stored request body through the view model's repository
 * and hands the resulting product edge to the callback.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProductEdge
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

internal class ProductDetailsViewModelGetProductDetails2Closure(
    private val onResult: (ShopifyProductEdge?) -> Unit,
    private val model: ProductDetailsViewModel,
    private val body: RequestBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.shopifyGraphQLRepository.getProductDetailsAsResponseBody(body)
        // onResult receives null when the response has no body, so the callback must handle null.
        onResult(response.body()?.data)
    }
}
