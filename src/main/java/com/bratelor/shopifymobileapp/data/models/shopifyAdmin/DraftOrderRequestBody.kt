/*
 * Request body that Gson serializes to create a draft order: a cart object, its collections,
 * discount code, customer tags and store id, plus two fields preset on every new instance.
 */
package com.bratelor.shopifymobileapp.data.models.shopifyAdmin

import com.bratelor.shopifymobileapp.repository.models.requestBody.CartData

import com.google.gson.annotations.SerializedName

class DraftOrderRequestBody {
    @field:SerializedName("cart_collections")
    var cartCollections: String? = null

    @field:SerializedName("cart_json")
    var cartJson: CartData? = null

    @field:SerializedName("discount_code")
    var discountCode: String? = null

    @field:SerializedName("ctags")
    var customerTags: String? = null

    @field:SerializedName("store_id")
    var storeId: String? = null

    /**
     * Defaults to true, so each body asks for a JSON reply unless reassigned.
     */
    @field:SerializedName("is_json_response")
    var needJsonResponse = true

    @field:SerializedName("hulk_mobile_tag")
    var hulkMobileTag: String = "HulkMobileAppBuilder-Android"
}
