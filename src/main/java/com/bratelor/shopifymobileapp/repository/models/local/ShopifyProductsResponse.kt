/*
 * One page of products plus hasNextPage; products stays null until set.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import androidx.annotation.Keep

@Keep
data class ShopifyProductsResponse(
    var hasNextPage: Boolean = false,
    var products: List<ProductModel>? = null) {



}
