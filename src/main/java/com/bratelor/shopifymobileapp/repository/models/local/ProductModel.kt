/*
 * Flat, mutable product record whose fields all have defaults, so it can be built empty and filled
 * in later.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import androidx.annotation.Keep

@Keep
data class ProductModel(
    var id:String? = null,
    var title:String? = null,
    var vendor:String? = null,
    var variantId:String? = null,
    var currentPrice:String? = null,
    var compareAtPrice:String? = null,
    var image:String? = null,
    var isAvailableForSale:Boolean = true,
    var cursor:String? = null,
    var isProductInWishList:Boolean = false
) {
}
