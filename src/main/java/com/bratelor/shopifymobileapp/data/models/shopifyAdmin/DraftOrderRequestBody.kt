package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData

import m7.b_2

class DraftOrderRequestBody {
    @field:b_2("cart_collections")
    var cartCollections: String? = null

    @field:b_2("cart_json")
    var cartJson: CartData? = null

    @field:b_2("discount_code")
    var discountCode: String? = null

    @field:b_2("ctags")
    var customerTags: String? = null

    @field:b_2("store_id")
    var storeId: String? = null

    @field:b_2("is_json_response")
    var needJsonResponse = true

    @field:b_2("hulk_mobile_tag")
    var hulkMobileTag: String = "HulkMobileAppBuilder-Android"
}
